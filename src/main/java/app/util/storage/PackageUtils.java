package app.util.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.Nullable;

public class PackageUtils {
    /**
     * Checks whether the app has not been updated since it was first installed.
     */
    public static boolean isFirstInstall(Context context) {
        boolean isNewInstall;
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            isNewInstall = (pi.firstInstallTime == pi.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException nnfe) {
            isNewInstall = false;
        }
        return isNewInstall;
    }

    /**
     * Get the first 16 bytes of the package's first signature.
     */
    public static byte[] getSignatureBytes(Context context) {
        try {
            byte[] signature = new byte[16];
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = pInfo.signatures;
            if (signatures != null) {
                System.arraycopy(signatures[0].toByteArray(), 0, signature, 0, signature.length);
                return signature;
            }
        } catch (PackageManager.NameNotFoundException e) { }
        return null;
    }

    public static String getAppLabel(Context context) {
        PackageInfo pInfo = getPackageInfo(context);
        ApplicationInfo aInfo = pInfo != null ? pInfo.applicationInfo : context.getApplicationInfo();
        int labelResource = aInfo.labelRes;
        String label = labelResource != 0 ? context.getResources().getString(labelResource)
                : aInfo.loadLabel(context.getPackageManager()).toString();
        return label;
    }

    /**
     * Get this package's info, or null if it cannot be read.
     */
    @Nullable
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 16384);
        } catch (Exception e) { }
        return info;
    }

    /** Get the time first installed. */
    public static long getFirstInstallTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        return info.firstInstallTime;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
