package com.weldeza.common.process;

import android.content.Context;

/** Knows the main process; the hot-patch service's own process skips the app's start. */
public final class ProcessManager {
    public static final Companion Companion = new Companion();

    private static String mainProcessName;

    public static final class Companion {
        private Companion() {
        }

        public final void init(Context context) {
            mainProcessName = context.getPackageName();
        }

        public final boolean isIgnoredProcess(String processName) {
            return mainProcessName != null && processName.equals(mainProcessName + ":patch");
        }
    }
}
