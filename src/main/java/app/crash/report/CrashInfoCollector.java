package app.crash.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.device2.DeviceInfo;
import app.startup.StringDecoder;
import app.prefs.CrashHandler;
import app.prefs.SharedPrefs;
import app.crash.action.IoUtils;
import crash.core.CrashContext;
import crash.core.CrashPlugin;
import crash.core.FallbackIdSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

public class CrashInfoCollector extends CrashPlugin {

    public static final String STACK_TRACE_KEY = StringDecoder.decode("");
    public AppInfoProvider infoProvider;
    public Context context;

    public CrashInfoCollector(Context context, AppInfoProvider infoProvider) {
        this.context = context;
        this.infoProvider = infoProvider;
    }

    // device api level, model, manufacturer and cpu abi
    public final void collectDeviceInfo(CrashContext crashContext) {

        try {
            CrashContext.Entries builder = crashContext.entries();
            builder.putText(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            builder.putText(StringDecoder.decode(""), Build.MODEL);
            builder.putText(StringDecoder.decode(""), String.valueOf(Build.MANUFACTURER));
            builder.putText(StringDecoder.decode(""), Build.CPU_ABI);
        } catch (Throwable ignored) {
        }
    }

    public final String getSignatureIssuers(Signature[] signatures) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance(StringDecoder.decode(""));
            StringBuilder builder = new StringBuilder();
            for (Signature s : signatures) {
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(s.toByteArray()));
                builder.append(cert.getIssuerDN().toString()).append(StringDecoder.decode(""));
            }
            return builder.toString().trim();
        } catch (Throwable ignored) {
            return null;
        }
    }

    public final void addVersionInfo(CrashContext.Entries builder) {
        try {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(StringDecoder.decode(""), 0);
                String version = pi.versionName + StringDecoder.decode("") + pi.versionCode;
                builder.putText(StringDecoder.decode(""), version);
            } catch (Throwable ignored) {
            }
            PackageInfo pi = pm.getPackageInfo(StringDecoder.decode(""), 0);
            String version = pi.versionName + StringDecoder.decode("") + pi.versionCode;
            builder.putText(StringDecoder.decode(""), version);
        } catch (Throwable ignored) {
        }
    }

    public final void collectRuntimeInfo(CrashContext crashContext) {
        try {
            CrashContext.Entries builder = crashContext.entries();
            final String dateString = infoProvider.getStartTime();
            builder.putText(StringDecoder.decode(""), dateString);
            builder.putText(StringDecoder.decode(""), String.valueOf(CrashHandler.startWallSeconds));
            builder.putText(StringDecoder.decode(""), String.valueOf(CrashHandler.startUptimeSeconds));
            builder.putText(StringDecoder.decode(""), String.valueOf(StringDecoder.decode(CrashHandler.hasRecentCrash ? "" : "")));
            builder.putText(StringDecoder.decode(""), String.valueOf(SharedPrefs.readDefaultLong(context) / 1000L));
            // -2: start time is not a number, -1: one of the start times is missing
            long runtime = -2;
            try {
                runtime = (Long.parseLong(dateString) > 1 && CrashHandler.startWallSeconds > 1) ?
                        Long.parseLong(dateString) - CrashHandler.startWallSeconds : -1;
            } catch (NumberFormatException ignored) {
            }
            builder.putText(StringDecoder.decode(""), String.valueOf(runtime));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void collectCrashInfo(CrashContext crashContext, Thread thread, Throwable ex) {
        CrashContext.Entries builder = crashContext.entries();

        StringBuilder logStr = new StringBuilder(400);
        String packageName = context.getPackageName();
        builder.putText(StringDecoder.decode(""), packageName);
        builder.putText(StringDecoder.decode(""), FallbackIdSource.getPrimaryId(infoProvider));
        builder.putText(StringDecoder.decode(""), context.getApplicationInfo().dataDir);

        builder.putText(StringDecoder.decode(""), TimeZone.getDefault().getDisplayName());
        builder.putText(StringDecoder.decode(""), IoUtils.readInfo());
        builder.putText(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.putText(StringDecoder.decode(""), SharedPrefs.read(context, StringDecoder.decode("")) + StringDecoder.decode("") + SharedPrefs.readOrDefault(context, StringDecoder.decode(""), -1));
        builder.putText(StringDecoder.decode(""), IoUtils.readInfo());
        logStr.append(StringDecoder.decode("") + IoUtils.readInfo());

        builder.putText(StringDecoder.decode(""), String.valueOf(SharedPrefs.readValue(context)));

        try {
            final String deviceInfo = DeviceInfo.describe(context);
            builder.putText(StringDecoder.decode(""), deviceInfo);
        } catch (Throwable ignored) {
        }

        try {
            StringWriter info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);

            // the throwable followed by its whole cause chain
            Throwable cause = ex;
            cause.printStackTrace(printWriter);
            while ((cause = cause.getCause()) != null) {
                cause.printStackTrace(printWriter);
            }
            String result = info.toString();
            printWriter.close();
            builder.putText(STACK_TRACE_KEY, result);
        } catch (Throwable ignored) {
            StringWriter info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            ignored.printStackTrace(printWriter);
            builder.putText(STACK_TRACE_KEY, StringDecoder.decode("") + info.toString());
            printWriter.close();
        }

        builder.putText(StringDecoder.decode(""), String.valueOf(IoUtils.queryStatus(context)));
        String abi = FallbackIdSource.getSecondaryId(infoProvider);
        if (!TextUtils.isEmpty(abi)) {
            builder.putText(StringDecoder.decode(""), abi);
        }
        builder.putText(StringDecoder.decode(""), infoProvider.getUserId());

        logStr.append(StringDecoder.decode("") + abi);
        logStr.append(StringDecoder.decode("") + infoProvider.getUserId());

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            builder.putText(StringDecoder.decode(""), pm.getInstallerPackageName(packageName));

            if (null != pkgInfo) {
                builder.putText(StringDecoder.decode(""), String.valueOf(pkgInfo.versionCode));
                logStr.append(StringDecoder.decode("") + pkgInfo.versionCode);

                boolean systemApp = ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM);
                builder.putText(StringDecoder.decode(""), String.valueOf(systemApp));

                try {
                    String sig = IoUtils.digest(IoUtils.encode(pkgInfo.signatures));
                    builder.putText(StringDecoder.decode(""), sig);
                    logStr.append(StringDecoder.decode("") + sig);
                } catch (Throwable ignored) {
                }

                try {
                    builder.putText(StringDecoder.decode(""),
                            URLEncoder.encode(String.valueOf(getSignatureIssuers(pkgInfo.signatures)), StringDecoder.decode("")));
                } catch (Throwable ignored) {
                }

                if (TextUtils.isEmpty(pkgInfo.applicationInfo.publicSourceDir)) {
                    builder.putText(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    File apkFile = new File(pkgInfo.applicationInfo.publicSourceDir);
                    if (apkFile.isFile() && apkFile.canRead()) {
                        builder.putText(StringDecoder.decode(""), String.valueOf(IoUtils.checksum(apkFile)));
                    } else {
                        builder.putText(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        collectDeviceInfo(crashContext);
        addVersionInfo(crashContext.entries());
        collectRuntimeInfo(crashContext);

        Log.e(StringDecoder.decode(""), logStr.toString());
    }


    public interface AppInfoProvider {

        String getUserId();

        String getStartTime();

        String getAppKey();

        String getChannelId();
    }
}
