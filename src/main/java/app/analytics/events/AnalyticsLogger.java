package app.analytics.events;

import android.os.Bundle;

import app.prefs.EventReporter;
import app.startup.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    static {
        StringDecoder.decode("");
    }

    public static final void logBundle(int i, Bundle bundle) {
        EventReporter.reportEvent(i, bundle);
    }

    public static final void logEvent(String event, String extra1) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        logEventWithValues$default(event, extra1, null, null, null, null, null, null, null, null, null, 2044, null);
    }

    public static final void logEventWithValues(String event, String extra1, String extra2, String extra3, String extra4, String extra5, Long longExtra1, String extra6, String extra7, Long longExtra2, String extra8) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), event);
        if (extra1 != null) {
            bundle.putString(StringDecoder.decode(""), extra1);
        }
        if (extra2 != null) {
            bundle.putString(StringDecoder.decode(""), extra2);
        }
        if (extra3 != null) {
            bundle.putString(StringDecoder.decode(""), extra3);
        }
        if (extra4 != null) {
            bundle.putString(StringDecoder.decode(""), extra4);
        }
        if (extra5 != null) {
            bundle.putString(StringDecoder.decode(""), extra5);
        }
        if (longExtra1 != null) {
            bundle.putLong(StringDecoder.decode(""), longExtra1.longValue());
        }
        if (extra6 != null) {
            bundle.putString(StringDecoder.decode(""), extra6);
        }
        if (extra7 != null) {
            bundle.putString(StringDecoder.decode(""), extra7);
        }
        if (longExtra2 != null) {
            bundle.putLong(StringDecoder.decode(""), longExtra2.longValue());
        }
        if (extra8 != null) {
            bundle.putString(StringDecoder.decode(""), extra8);
        }
        logBundle(67240565, bundle);
    }

    // Each set bit of mask replaces the matching argument with its default (null).
    public static void logEventWithValues$default(String event, String extra1, String extra2, String extra3, String extra4, String extra5, Long longExtra1, String extra6, String extra7, Long longExtra2, String extra8, int mask, Object marker) {
        String resolvedExtra1;
        String resolvedExtra2;
        String resolvedExtra3;
        String resolvedExtra4;
        String resolvedExtra5;
        Long resolvedLongExtra1;
        String resolvedExtra6;
        if ((mask & 2) != 0) {
            resolvedExtra1 = null;
        } else {
            resolvedExtra1 = extra1;
        }
        if ((mask & 4) != 0) {
            resolvedExtra2 = null;
        } else {
            resolvedExtra2 = extra2;
        }
        if ((mask & 8) != 0) {
            resolvedExtra3 = null;
        } else {
            resolvedExtra3 = extra3;
        }
        if ((mask & 16) != 0) {
            resolvedExtra4 = null;
        } else {
            resolvedExtra4 = extra4;
        }
        if ((mask & 32) != 0) {
            resolvedExtra5 = null;
        } else {
            resolvedExtra5 = extra5;
        }
        if ((mask & 64) != 0) {
            resolvedLongExtra1 = null;
        } else {
            resolvedLongExtra1 = longExtra1;
        }
        if ((mask & 128) != 0) {
            resolvedExtra6 = null;
        } else {
            resolvedExtra6 = extra6;
        }
        logEventWithValues(event, resolvedExtra1, resolvedExtra2, resolvedExtra3, resolvedExtra4, resolvedExtra5, resolvedLongExtra1, resolvedExtra6, (mask & 256) != 0 ? null : extra7, (mask & 512) != 0 ? null : longExtra2, (mask & 1024) == 0 ? extra8 : null);
    }

    public static final void logDetailedEvent(String event, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8, String extra9, String extra10, String extra11, Integer intExtra, String extra12, String extra13, String extra14, String extra15) {
        if (event != null && !StringsKt.isBlank(event) && event.length() != 0) {
            Bundle bundle2 = new Bundle();
            bundle2.putString(StringDecoder.decode(""), event);
            if (extra1 != null) {
                bundle2.putString(StringDecoder.decode(""), extra1);
            }
            if (extra2 != null) {
                bundle2.putString(StringDecoder.decode(""), extra2);
            }
            if (extra3 != null) {
                bundle2.putString(StringDecoder.decode(""), extra3);
            }
            if (extra4 != null) {
                bundle2.putString(StringDecoder.decode(""), extra4);
            }
            if (extra5 != null) {
                bundle2.putString(StringDecoder.decode(""), extra5);
            }
            if (extra6 != null) {
                bundle2.putString(StringDecoder.decode(""), extra6);
            }
            if (extra7 != null) {
                bundle2.putString(StringDecoder.decode(""), extra7);
            }
            if (extra8 != null) {
                bundle2.putString(StringDecoder.decode(""), extra8);
            }
            if (extra9 != null) {
                bundle2.putString(StringDecoder.decode(""), extra9);
            }
            if (extra10 != null) {
                bundle2.putString(StringDecoder.decode(""), extra10);
            }
            if (extra11 != null) {
                bundle2.putString(StringDecoder.decode(""), extra11);
            }
            if (intExtra != null) {
                bundle2.putInt(StringDecoder.decode(""), intExtra.intValue());
            }
            if (extra12 != null) {
                bundle2.putString(StringDecoder.decode(""), extra12);
            }
            if (extra13 != null) {
                bundle2.putString(StringDecoder.decode(""), extra13);
            }
            if (extra14 != null) {
                bundle2.putString(StringDecoder.decode(""), extra14);
            }
            if (extra15 != null) {
                bundle2.putString(StringDecoder.decode(""), extra15);
            }
            logBundle(67262581, bundle2);
        }
    }

    // Each set bit of mask replaces the matching argument with its default (null).
    public static void logDetailedEvent$default(String event, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8, String extra9, String extra10, String extra11, Integer intExtra, String extra12, String extra13, String extra14, String extra15, int mask, Object marker) {
        String resolvedExtra1;
        String resolvedExtra2;
        String resolvedExtra3;
        String resolvedExtra4;
        String resolvedExtra5;
        String resolvedExtra6;
        String resolvedExtra7;
        String resolvedExtra8;
        String resolvedExtra9;
        String resolvedExtra10;
        String resolvedExtra11;
        Integer resolvedIntExtra;
        String resolvedExtra12;
        String resolvedExtra13;
        String resolvedExtra14;
        String resolvedExtra15;
        if ((mask & 2) != 0) {
            resolvedExtra1 = null;
        } else {
            resolvedExtra1 = extra1;
        }
        if ((mask & 4) != 0) {
            resolvedExtra2 = null;
        } else {
            resolvedExtra2 = extra2;
        }
        if ((mask & 8) != 0) {
            resolvedExtra3 = null;
        } else {
            resolvedExtra3 = extra3;
        }
        if ((mask & 16) != 0) {
            resolvedExtra4 = null;
        } else {
            resolvedExtra4 = extra4;
        }
        if ((mask & 32) != 0) {
            resolvedExtra5 = null;
        } else {
            resolvedExtra5 = extra5;
        }
        if ((mask & 64) != 0) {
            resolvedExtra6 = null;
        } else {
            resolvedExtra6 = extra6;
        }
        if ((mask & 128) != 0) {
            resolvedExtra7 = null;
        } else {
            resolvedExtra7 = extra7;
        }
        if ((mask & 256) != 0) {
            resolvedExtra8 = null;
        } else {
            resolvedExtra8 = extra8;
        }
        if ((mask & 512) != 0) {
            resolvedExtra9 = null;
        } else {
            resolvedExtra9 = extra9;
        }
        if ((mask & 1024) != 0) {
            resolvedExtra10 = null;
        } else {
            resolvedExtra10 = extra10;
        }
        if ((mask & 2048) != 0) {
            resolvedExtra11 = null;
        } else {
            resolvedExtra11 = extra11;
        }
        if ((mask & 4096) != 0) {
            resolvedIntExtra = null;
        } else {
            resolvedIntExtra = intExtra;
        }
        if ((mask & 8192) != 0) {
            resolvedExtra12 = null;
        } else {
            resolvedExtra12 = extra12;
        }
        if ((mask & 16384) != 0) {
            resolvedExtra13 = null;
        } else {
            resolvedExtra13 = extra13;
        }
        if ((32768 & mask) != 0) {
            resolvedExtra14 = null;
        } else {
            resolvedExtra14 = extra14;
        }
        if ((mask & 65536) == 0) {
            resolvedExtra15 = extra15;
        } else {
            resolvedExtra15 = null;
        }
        logDetailedEvent(event, resolvedExtra1, resolvedExtra2, resolvedExtra3, resolvedExtra4, resolvedExtra5, resolvedExtra6, resolvedExtra7, resolvedExtra8, resolvedExtra9, resolvedExtra10, resolvedExtra11, resolvedIntExtra, resolvedExtra12, resolvedExtra13, resolvedExtra14, resolvedExtra15);
    }

    public static final void logLongEvent(String event, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8, String extra9, String extra10, String extra11, String extra12, String extra13, Long longExtra) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), event);
        if (extra1 != null) {
            bundle.putString(StringDecoder.decode(""), extra1);
        }
        if (extra2 != null) {
            bundle.putString(StringDecoder.decode(""), extra2);
        }
        if (extra3 != null) {
            bundle.putString(StringDecoder.decode(""), extra3);
        }
        if (extra4 != null) {
            bundle.putString(StringDecoder.decode(""), extra4);
        }
        if (extra5 != null) {
            bundle.putString(StringDecoder.decode(""), extra5);
        }
        if (extra7 != null) {
            bundle.putString(StringDecoder.decode(""), extra7);
        }
        if (extra6 != null) {
            bundle.putString(StringDecoder.decode(""), extra6);
        }
        if (extra8 != null) {
            bundle.putString(StringDecoder.decode(""), extra8);
        }
        if (extra9 != null) {
            bundle.putString(StringDecoder.decode(""), extra9);
        }
        if (extra10 != null) {
            bundle.putString(StringDecoder.decode(""), extra10);
        }
        if (extra11 != null) {
            bundle.putString(StringDecoder.decode(""), extra11);
        }
        if (extra12 != null) {
            bundle.putString(StringDecoder.decode(""), extra12);
        }
        if (extra13 != null) {
            bundle.putString(StringDecoder.decode(""), extra13);
        }
        if (longExtra != null) {
            bundle.putLong(StringDecoder.decode(""), longExtra.longValue());
        }
        logBundle(67244405, bundle);
    }

    // Each set bit of mask replaces the matching argument with its default (null).
    public static void logLongEvent$default(String event, String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8, String extra9, String extra10, String extra11, String extra12, String extra13, Long longExtra, int mask, Object marker) {
        String resolvedExtra1;
        String resolvedExtra2;
        String resolvedExtra3;
        String resolvedExtra4;
        String resolvedExtra5;
        String resolvedExtra6;
        String resolvedExtra7;
        String resolvedExtra8;
        String resolvedExtra9;
        String resolvedExtra10;
        String resolvedExtra11;
        String resolvedExtra12;
        String resolvedExtra13;
        Long resolvedLongExtra;
        if ((mask & 2) != 0) {
            resolvedExtra1 = null;
        } else {
            resolvedExtra1 = extra1;
        }
        if ((mask & 4) != 0) {
            resolvedExtra2 = null;
        } else {
            resolvedExtra2 = extra2;
        }
        if ((mask & 8) != 0) {
            resolvedExtra3 = null;
        } else {
            resolvedExtra3 = extra3;
        }
        if ((mask & 16) != 0) {
            resolvedExtra4 = null;
        } else {
            resolvedExtra4 = extra4;
        }
        if ((mask & 32) != 0) {
            resolvedExtra5 = null;
        } else {
            resolvedExtra5 = extra5;
        }
        if ((mask & 64) != 0) {
            resolvedExtra6 = null;
        } else {
            resolvedExtra6 = extra6;
        }
        if ((mask & 128) != 0) {
            resolvedExtra7 = null;
        } else {
            resolvedExtra7 = extra7;
        }
        if ((mask & 256) != 0) {
            resolvedExtra8 = null;
        } else {
            resolvedExtra8 = extra8;
        }
        if ((mask & 512) != 0) {
            resolvedExtra9 = null;
        } else {
            resolvedExtra9 = extra9;
        }
        if ((mask & 1024) != 0) {
            resolvedExtra10 = null;
        } else {
            resolvedExtra10 = extra10;
        }
        if ((mask & 2048) != 0) {
            resolvedExtra11 = null;
        } else {
            resolvedExtra11 = extra11;
        }
        if ((mask & 4096) != 0) {
            resolvedExtra12 = null;
        } else {
            resolvedExtra12 = extra12;
        }
        if ((mask & 8192) != 0) {
            resolvedExtra13 = null;
        } else {
            resolvedExtra13 = extra13;
        }
        if ((mask & 16384) != 0) {
            resolvedLongExtra = null;
        } else {
            resolvedLongExtra = longExtra;
        }
        logLongEvent(event, resolvedExtra1, resolvedExtra2, resolvedExtra3, resolvedExtra4, resolvedExtra5, resolvedExtra6, resolvedExtra7, resolvedExtra8, resolvedExtra9, resolvedExtra10, resolvedExtra11, resolvedExtra12, resolvedExtra13, resolvedLongExtra);
    }
}
