package app.channel.external;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.activity.ActivityStack;
import app.activity2.ThemedCountdownActivity;
import app.analytics.events.Channels;
import app.sdk.AppSdk;

/**
 * Opens the app from an out-of-app popup. The tab the popup asks for (its state, 0 unless a popup sets one)
 * waits in the external bridge until the main screen takes it, so it survives the start through the splash.
 * Once started, the hourly countdown popup is shown at each full hour while the app's own screens are hidden;
 * enabled = a popup is on screen (each popup clears it when it goes).
 */
public final class ChannelLauncher {
    public static final ChannelLauncher INSTANCE = new ChannelLauncher();

    private static final long HOUR = 60L * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean enabled;
    private int state;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Starts the app's launcher page with the popup's extra; the main screen then opens the asked-for tab. */
    public void launch(Context context, String key, String extra) {
        ((ExternalChannel) Channels.externalChannel()).setPendingTab(state);
        state = 0;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(key, extra);
        context.startActivity(intent);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        scheduleNextHour();
    }

    private void scheduleNextHour() {
        handler.postDelayed(this::onFullHour, HOUR - System.currentTimeMillis() % HOUR);
    }

    private void onFullHour() {
        scheduleNextHour();
        Context context = AppSdk.getContext();
        if (enabled || context == null || ActivityStack.holder.getInstance().getVisible()) {
            return;
        }
        enabled = true;
        context.startActivity(new Intent(context, ThemedCountdownActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
