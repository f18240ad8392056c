package promotion.dialog;

import android.content.Context;

import app.startup.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDialogHelper {
    public static final TaskDialogHelper INSTANCE = new TaskDialogHelper();

    public static void showDialog$default(TaskDialogHelper taskDialogHelper, Context context, Function0 callback, int i, Object obj) {
        if ((i & 2) != 0) {
            callback = null;
        }
        taskDialogHelper.showDialog(context, callback);
    }

    public final void showDialog(Context context, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new TaskRewardDialog(context, callback).show();
    }
}
