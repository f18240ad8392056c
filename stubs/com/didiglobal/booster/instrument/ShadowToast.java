/*
 * Stand-in for Booster's toast instrument (com.didiglobal.booster:booster-android-instrument-toast),
 * which the registry does not serve. Only the member the app calls: show(Toast).
 */
package com.didiglobal.booster.instrument;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ShadowToast {

    private ShadowToast() {
    }

    /** Shows the toast on the main thread; a toast that fails to show is dropped instead of crashing the app. */
    public static void show(final Toast toast) {
        if (toast == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(toast);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(toast));
        }
    }

    private static void showNow(Toast toast) {
        try {
            toast.show();
        } catch (RuntimeException e) {
            // e.g. WindowManager$BadTokenException when the window token is gone: nothing to show any more
        }
    }
}
