package service;

import android.os.Bundle;

import java.util.ArrayList;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

/** The SDK's events: kept until one is sent now, then all go out in order through the app's event hub. */
public final class EventSender {
    private static final ArrayList<Bundle> pending = new ArrayList<>();

    private EventSender() {
    }

    public static void send(Bundle bundle, boolean now) {
        ArrayList<Bundle> out;
        synchronized (pending) {
            pending.add(bundle);
            if (!now) {
                return;
            }
            out = new ArrayList<>(pending);
            pending.clear();
        }
        for (Bundle b : out) {
            AppSdk.dispatchEvent(StringDecoder.decode(""), 84066677, b);
        }
    }
}
