package app.channel.external;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.external.IExternalChannel;

import app.activity2.CenterDialogActivity;
import app.activity2.ThemedCountdownActivity;
import app.activity2.TopDialogActivity;

/**
 * 外部模块: the out-of-app popups. Their activities are not counted as the app's own screens (isSupported),
 * and the tab a popup asks the main screen to open waits here until HomeActivity takes it (-1: none).
 */
@Route(path = "/zbgbe/IExternalChannel")
public final class ExternalChannel implements IExternalChannel {
    private int pendingTab = -1;
    private int channelId;

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isSupported(String fromId) {
        return CenterDialogActivity.class.getName().equals(fromId)
                || TopDialogActivity.class.getName().equals(fromId)
                || ThemedCountdownActivity.class.getName().equals(fromId);
    }

    @Override
    public int getChannelId() {
        return channelId;
    }

    @Override
    public void close() {
        pendingTab = -1;
    }

    @Override
    public int getPendingTab() {
        return pendingTab;
    }

    /** The tab a popup's launch asks the main screen to open (ChannelLauncher). */
    public void setPendingTab(int tab) {
        pendingTab = tab;
    }

    @Override
    public void clearPendingTab() {
        pendingTab = -1;
    }
}
