package stepcounter;

import android.content.Context;

/** Holds the application context the step counter's stored state (StepPrefs) is read with. */
public final class ContextHelper {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void refresh(Context ctx) {
        init(ctx);
    }

    static Context getContext() {
        return context;
    }
}
