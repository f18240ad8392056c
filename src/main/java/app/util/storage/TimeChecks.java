package app.util.storage;

import android.content.Context;

public class TimeChecks {

    public static boolean isWithinFiveMinutes(long timeInMillis) {
        return timeInMillis < 5 * 60 * 1000;
    }

    public static boolean isWithinOneMinute(long timeInMillis) {
        return timeInMillis < 60 * 1000;
    }

    /**
     * Checks whether this installation happened in the last 30 minutes
     */
    public static boolean isRecentInstall(Context context) {
        long installTime = PackageUtils.getFirstInstallTime(context);
        long now = System.currentTimeMillis();
        return now - installTime < 30 * 60 * 1000;
    }
}
