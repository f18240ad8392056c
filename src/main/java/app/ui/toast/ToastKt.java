package app.ui.toast;

import android.content.Context;

import app.startup.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
    public static final void showToast(Context context, String message, int duration) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));


        Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));

        ToastCompat.showToast(context, message, duration);
    }

    public static void showToast(Context context, String str, int i, int mask, Object obj) {
        if ((mask & 4) != 0) {
            i = 0;
        }
        showToast(context, str, i);
    }

    static {
        new ToastKt();
    }
}
