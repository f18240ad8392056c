package app.util.storage;

import android.os.Bundle;

import app.bundle.BundleValidator;
import app.startup.StringDecoder;

import java.util.ArrayList;

public class ValueTypes {
    static {
        StringDecoder.decode("MA8=");
        StringDecoder.decode("MAc=");
        StringDecoder.decode("MAE=");
        StringDecoder.decode("MBA=");
        StringDecoder.decode("MBAD");
    }


    public static boolean isString(Object obj) {
        return obj instanceof String;
    }

    public static boolean isFloatingPoint(Object obj) {
        return obj instanceof Double || obj instanceof Float;
    }

    public static boolean isInteger(Object obj) {
        return obj instanceof Integer || obj instanceof Long;
    }

    public static boolean isArrayList(Object obj) {
        return obj instanceof ArrayList;
    }

    public static void ignoreEvent(int level, String code) {
    }

    public static void mergeBundle(Bundle output, Bundle extras) {
        for (String key : extras.keySet()) {
            BundleValidator.checkEntryPair(key, extras.get(key), output, extras);
        }
    }

    public static boolean isBoolean(Object obj) {
        return obj instanceof Boolean;
    }

}
