package app.analytics.events;

import android.os.Bundle;

import app.startup.StringDecoder;

/**
 * Ad events (load result, show, click, skip/close ...) as analytics events: each value that is given goes
 * into the event's Bundle under its (hidden) name and the event goes the way of AnalyticsLogger's events.
 * Called in Kotlin's default-argument form: each set bit of mask (bit i for the i-th value) leaves that
 * value out.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEventShort(String trace, String media, String slot, Long elapsed, String status,
            String platform, String oaid, String flag, String label, String detail, int mask, Object marker) {
        log(mask, trace, media, slot, elapsed, status, platform, oaid, flag, label, detail);
    }

    public static void logEventBasic(String trace, String media, String slot, Long elapsed, String status,
            String platform, String code, String flag, String label, String oaid, Double price, Integer bidding,
            int mask, Object marker) {
        log(mask, trace, media, slot, elapsed, status, platform, code, flag, label, oaid, price, bidding);
    }

    public static void logEventStandard(String trace, String media, String slot, Long elapsed, String status,
            String platform, String code, String flag, String label, String oaid, Double price, Integer bidding,
            int mask, Object marker) {
        log(mask, trace, media, slot, elapsed, status, platform, code, flag, label, oaid, price, bidding);
    }

    public static void logEventMedium(String trace, String media, String slot, Long elapsed, String status,
            String platform, String code, String flag, String label, String oaid, Double price, Integer bidding,
            int mask, Object marker) {
        log(mask, trace, media, slot, elapsed, status, platform, code, flag, label, oaid, price, bidding);
    }

    public static void logEventExtended(String trace, String media, String slot, Long elapsed, String status,
            String platform, String code, String flag, String label, String oaid, String detail, String extra,
            String source, Double price, Integer bidding, int mask, Object marker) {
        log(mask, trace, media, slot, elapsed, status, platform, code, flag, label, oaid, detail, extra, source,
                price, bidding);
    }

    public static void logEventFull(String trace, String media, String slot, Long elapsed, String status,
            String platform, String code, String flag, String label, String oaid, String detail, String extra,
            String source, Double price, Integer bidding, int mask, Object marker) {
        log(mask, trace, media, slot, elapsed, status, platform, code, flag, label, oaid, detail, extra, source,
                price, bidding);
    }

    private static void log(int mask, Object... values) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        for (int i = 0; i < values.length; i++) {
            Object value = (mask & (1 << i)) != 0 ? null : values[i];
            if (value instanceof String) {
                bundle.putString(StringDecoder.decode(""), (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(StringDecoder.decode(""), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(StringDecoder.decode(""), (Double) value);
            } else if (value instanceof Integer) {
                bundle.putInt(StringDecoder.decode(""), (Integer) value);
            }
        }
        AnalyticsLogger.logBundle(67240565, bundle);
    }
}
