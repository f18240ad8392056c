package app.bundle;

import android.os.Bundle;

import app.util.storage.ValueTypes;

/** Checks the values a stats event carries: only strings, numbers, booleans and lists are sent. */
public final class BundleValidator {
    private BundleValidator() {
    }

    public static boolean validateBundle(int level, Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        for (String key : bundle.keySet()) {
            if (key == null || !isSupported(bundle.get(key))) {
                return false;
            }
        }
        return true;
    }

    /** Copies one entry of the extras into the output when its value is of a type an event can carry. */
    public static void checkEntryPair(String key, Object value, Bundle out, Bundle extras) {
        if (key == null || out == null || !isSupported(value)) {
            return;
        }
        if (ValueTypes.isString(value)) {
            out.putString(key, (String) value);
        } else if (ValueTypes.isBoolean(value)) {
            out.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            out.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            out.putLong(key, (Long) value);
        } else if (ValueTypes.isFloatingPoint(value)) {
            out.putDouble(key, ((Number) value).doubleValue());
        } else {
            out.putSerializable(key, (java.util.ArrayList<?>) value);
        }
    }

    private static boolean isSupported(Object value) {
        return value == null || ValueTypes.isString(value) || ValueTypes.isBoolean(value)
                || ValueTypes.isInteger(value) || ValueTypes.isFloatingPoint(value) || ValueTypes.isArrayList(value);
    }
}
