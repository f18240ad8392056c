package app.util;

import android.content.Context;

import app.ui.toast.ToastCompat;

/** Short messages of the tool-box screens. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text, int duration) {
        ToastCompat.showToast(context, text, duration);
    }
}
