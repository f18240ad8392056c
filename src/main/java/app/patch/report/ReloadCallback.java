package app.patch.report;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

public final class ReloadCallback implements AppSdk.ConfigListener {
    @Override
    public void onResult(String message) {
        if (StringDecoder.decode("").equals(message)) {
            PatchManager instance = PatchManager.getInstance();
            instance.handler.sendEmptyMessage(3);
        }
    }
}
