package device.info;

import android.content.Context;

import java.util.Locale;

/** Fills the app's package name into an address. */
public final class NetUtils {
    private NetUtils() {
    }

    public static String formatWithPackage(Context context, String address) {
        return String.format(Locale.US, address, context.getPackageName());
    }
}
