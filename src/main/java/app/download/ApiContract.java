package app.download;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import app.startup.StringDecoder;

public final class ApiContract implements BaseColumns {

    // Strings are decoded once when the class loads; the results are not kept.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + StringDecoder.decode("") + StringDecoder.decode("");
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse(StringDecoder.decode("") + getAuthority(context) + StringDecoder.decode(""));
    }

    public static boolean isCompletedCode(int statusCode) {
        return isSuccessCode(statusCode) || isClientOrServerError(statusCode);
    }

    public static boolean isClientOrServerError(int statusCode) {
        return statusCode >= 400 && statusCode < 600;
    }

    public static boolean isSuccessCode(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    public static boolean isSpecialCode(int statusCode) {
        switch (statusCode) {
            case 190:
            case 192:
            case 195:
            case 194:
            case 196:
                return true;
        }

        return false;
    }
}
