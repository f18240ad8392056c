package app.patch.report;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.event.tracking.builder.EventFactory;
import app.init.IntentActions;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

@SuppressLint("LongLogTag")
public final class PatchReporter {
    
    public static final EventFactory stats = IntentActions.getEventFactory();
    
    public static String appVersion = "";
    
    public static String patchVersion = "";
    
    public static void reportStatus(String label, String status) {
        reportEvent(label, status, null);
    }
    
    public static void reportFailure(String reason, String description) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), reason);
        if (description != null) {
            bundle.putString(StringDecoder.decode(""), description);
        }
        try {
            stats.sendWith(67240821, bundle);
        } catch (IllegalStateException ignored) {
        }
    }
    
    // Null arguments leave the stored value unchanged.
    public static void setVersions(String appVersion, String patchVersion) {
        if (appVersion != null) {
            PatchReporter.appVersion = appVersion;
        }
        if (patchVersion != null) {
            PatchReporter.patchVersion = patchVersion;
        }
    }
    
    public static void reportEvent(String delta, String code, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), delta);
        if (code != null) {
            bundle.putString(StringDecoder.decode(""), code);
        }
        if (message != null) {
            bundle.putString(StringDecoder.decode(""), message);
        }
        bundle.putString(StringDecoder.decode(""), patchVersion);
        bundle.putString(StringDecoder.decode(""), appVersion);
        AppSdk.dispatchEvent(StringDecoder.decode(""), 84030837, bundle);
    }
}
