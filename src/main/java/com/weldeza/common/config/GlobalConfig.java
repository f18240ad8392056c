package com.weldeza.common.config;

import android.content.Context;

/** App-wide context holder for the common module. */
public final class GlobalConfig {
    public static final Companion Companion = new Companion();

    private static Context context;

    public static final class Companion {
        private Companion() {
        }

        public final void init(Context ctx) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }
}
