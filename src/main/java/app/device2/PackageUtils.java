package app.device2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.didiglobal.booster.instrument.ShadowThread;

import app.startup.StringDecoder;

import java.io.File;
import java.security.MessageDigest;

/**
 * Utils class to get some package related info.
 */
public class PackageUtils {

    ///////////////////////////////////////////////////////////////////////////
    // methods to get versionCode
    ///////////////////////////////////////////////////////////////////////////

    public static int versionCode = 0;

    public static int getVersionCode(Context context) {
        if (versionCode > 0) {
            return versionCode;
        }
        refreshPackageInfo(context, null);
        return versionCode;
    }

    public static int getVersionCodeOf(Context context, String pkgName) {
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).versionCode;
        } catch (Exception ignored) {
        }
        return -1;
    }

    ///////////////////////////////////////////////////////////////////////////
    // methods to get lastUpdateTime
    ///////////////////////////////////////////////////////////////////////////

    public static long lastUpdateTime = -1;

    public static long getLastUpdateTimeCached(Context context) {
        if (lastUpdateTime >= 0) {
            return lastUpdateTime;
        }

        refreshPackageInfo(context, null);
        return lastUpdateTime;
    }

    public static long getLastUpdateTime(Context context, String pkg) {

        try {
            return context.getPackageManager().getPackageInfo(pkg, 0).lastUpdateTime;
        } catch (Exception ignored) {
        }
        return -1;
    }

    ///////////////////////////////////////////////////////////////////////////
    // methods to get firstInstallTime
    ///////////////////////////////////////////////////////////////////////////

    public static long firstInstallTime = -1;

    public static long getFirstInstallTime(Context context) {
        if (firstInstallTime >= 0) {
            return firstInstallTime;
        }

        refreshPackageInfo(context, null);

        return firstInstallTime;
    }

    ///////////////////////////////////////////////////////////////////////////
    // methods to set / get apkDigest
    ///////////////////////////////////////////////////////////////////////////

    public static String apkDigest = null;

    public static String setApkDigest(String apkDigestNew) {
        apkDigest = apkDigestNew;
        return apkDigestNew;
    }

    public static String getApkDigest() {
        return apkDigest;
    }

    public static String computeApkDigest(Context context) {
        if (apkDigest == null) {
            try {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    apkDigest = BytesToText.toText(DigestUtil.digestFile(StringDecoder.decode(""), new File(packageInfo.applicationInfo.publicSourceDir)));
                    refreshPackageInfo(context, packageInfo);
                }
            } catch (Exception ignored) {
            }
        }
        return apkDigest;
    }

    ///////////////////////////////////////////////////////////////////////////
    // methods to get signatureHash
    ///////////////////////////////////////////////////////////////////////////

    public static String signatureHash = null;

    public static String getSignatureHash() {
        return signatureHash;
    }

    public static String setSignatureHash(String signatureHashNew) {
        signatureHash = signatureHashNew;
        return signatureHashNew;
    }

    public static String computeSignatureHash(Context context) {
        if (signatureHash == null) {
            try {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                if (packageInfo != null && packageInfo.signatures != null) {
                    signatureHash = digestSignatures(packageInfo.signatures);

                    refreshPackageInfo(context, packageInfo);
                }
            } catch (Exception ignored) {
            }
        }
        return signatureHash;
    }

    public static String getSignatureHashOf(Context context, String packageName) {
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageInfo.signatures != null) {
                return digestSignatures(packageInfo.signatures);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String digestSignatures(Signature[] signatures) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());
            }
            return BytesToText.toText(digest.digest());
        } catch (Exception ignored) {
        }
        return null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // other methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Try to install an apk of given filePath
     */
    public static boolean installApk(Context context, String filePath) {
        return startInstallIntent(context, new File(filePath));
    }

    public static String getInstallerPackageName(Context context) {
        if (null == installerPackageName) {
            installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        }
        return installerPackageName;
    }

    /* Cache installer package name */
    public static String installerPackageName = null;
    private static final int TARGET_SDK_NONE = -1;
    /* Cache targetSdkVersion */
    public static int targetSdkVersion = TARGET_SDK_NONE;

    public static int getTargetSdk(Context context) {
        if (targetSdkVersion != TARGET_SDK_NONE) {
            return targetSdkVersion;
        }
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        targetSdkVersion = applicationInfo.targetSdkVersion;
        return targetSdkVersion;
    }

    /**
     * Starts an activity to install the given apk file
     */
    public static final boolean startInstallIntent(Context context, final File file) {
        Intent intent = new Intent(StringDecoder.decode(""));
        if (getTargetSdk(context) == Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                intent.setDataAndType(
                        FileProvider.getUriForFile(
                                context, context.getPackageName() + StringDecoder.decode(""), file),
                        ApkUriHelper.getMimeType());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                try {
                    intent.setDataAndType(
                            FileProvider.getUriForFile(
                                    context, context.getPackageName() + StringDecoder.decode(""),
                                    file), ApkUriHelper.getMimeType());
                    context.startActivity(intent);
                    return true;
                } catch (Exception e2) {
                    return false;
                }

            }

        }
        if (getTargetSdk(context) >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                intent.setDataAndType(
                        FileProvider.getUriForFile(
                                context, context.getPackageName() + StringDecoder.decode(""), file),
                        ApkUriHelper.getMimeType());
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                try {
                    intent.setDataAndType(
                            FileProvider.getUriForFile(
                                    context, context.getPackageName() + StringDecoder.decode(""),
                                    file), ApkUriHelper.getMimeType());
                    context.startActivity(intent);
                    return true;
                } catch (Exception e2) {
                    return false;
                }
            }
        } else {
            intent.setDataAndType(Uri.parse(ApkUriHelper.getFileUriPrefix() + file.getPath()), ApkUriHelper.getMimeType());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.getApplicationContext().startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * check package if installed or not.
     */
    public static boolean isPackageInstalled(final Context context, final String packageName) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return false;
        }
        ApplicationInfo info = null;
        try {
            info = pm.getApplicationInfo(packageName, 0);
        } catch (Exception ex) {
        }
        return info != null;
    }

    /**
     * @return true if the app is system apk
     */
    public static boolean isSystemApp(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean isSysApp = false;
        try {
            isSysApp = (pm.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        } catch (Exception e) {
        }
        return isSysApp;

    }

    public static long lastCheckTime = 0;

    /* set package info to memory */
    public synchronized static void refreshPackageInfo(Context context, PackageInfo packageInfo) {
        try {
            if (packageInfo == null) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            versionCode = packageInfo.versionCode;
            firstInstallTime = packageInfo.firstInstallTime;
            lastUpdateTime = packageInfo.lastUpdateTime;

            if (null == apkDigest || null == signatureHash) {
                // background computation runs at most once every 20 minutes
                final long timePassed = System.currentTimeMillis() - lastCheckTime;
                if (timePassed < 1200000L && timePassed >= 0) {
                    return;
                }
                lastCheckTime = System.currentTimeMillis();
                final PackageInfo snapshot = packageInfo;
                Thread t = new ShadowThread(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        if (null == snapshot) {
                            return;
                        }
                        if (null == PackageUtils.getSignatureHash() && snapshot.signatures != null) {
                            PackageUtils.setSignatureHash(PackageUtils.digestSignatures(snapshot.signatures));
                        }
                        if (null == PackageUtils.getApkDigest() && snapshot.applicationInfo != null) {
                            PackageUtils.setApkDigest(BytesToText.toText(DigestUtil.digestFile(
                                    StringDecoder.decode(""), new File(snapshot.applicationInfo.publicSourceDir))));

                        }
                    }
                }, StringDecoder.decode(""));
                ShadowThread.setThreadName(t, StringDecoder.decode(""));
                t.start();
            }

        } catch (Exception ignored) {
        }
    }
}
