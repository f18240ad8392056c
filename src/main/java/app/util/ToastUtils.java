package app.util;

import android.content.Context;
import android.widget.Toast;

/** Short messages of the tool-box screens. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
