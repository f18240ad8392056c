package com.weldeza.common.utils;

import android.app.Application;

/** Holds the Application for the common module. */
public final class ApplicationHolder {
    public static final Companion Companion = new Companion();

    private static Application application;

    public static final class Companion {
        private Companion() {
        }

        public final void init(Application app) {
            application = app;
        }
    }
}
