package app.ui.toast;

import android.content.Context;

import app.startup.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToastResources {
    public static final void showToastResource(Context context, int stringId, int duration) {
        if (context == null) {
            return;
        }

        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));

        String string = context.getApplicationContext().getString(stringId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        app.ui.toast.ToastKt.showToast(applicationContext, string, duration);
    }

    public static void showToastResource(Context context, int i, int i2, int mask, Object obj) {
        if ((mask & 2) != 0) {
            i2 = 0;
        }
        showToastResource(context, i, i2);
    }


}
