package app.crash;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

import app.startup.StringDecoder;
import crash.core.CrashSdk;
import app.sdk.AppSdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Crash 上报管理
 */
public final class CrashReportManager {

    public static final Companion companion = new Companion(null);
    public static boolean debugMode = false;

    /**
     * Setter for {@link #debugMode}
     */
    public final static void setDebugMode(boolean mode) {
        debugMode = mode;
    }

    /**
     * Getter for {@link #debugMode}
     */
    public final static boolean getDebugMode() {
        return debugMode;
    }

    public static final class Companion {

        public Companion()  {}

        /**
         * 初始化调试
         */
        public void initDebug(Application app) {
            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
            CrashReportManager.setDebugMode(true);
            CrashSdk.init(app, new CrashChannel());
        }

        /**
         * 初始化 {@link CrashReport}
         */
        public void initCrashReport(Application app) {

            Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));

            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
            strategy.setAppChannel(StringDecoder.decode("") + AppSdk.getChannelId());
            strategy.setAppVersion(AppSdk.getVersionName());
            strategy.setUploadProcess(AppSdk.isTrackingEnabled());

            CrashReport.putUserData(app, StringDecoder.decode(""), AppSdk.getSdkVersion());
            CrashReport.initCrashReport(app, StringDecoder.decode(""), false, strategy);

            if (CrashReportManager.getDebugMode()) CrashSdk.start();
        }

        public boolean isTagAllowed(String tag) {

            Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(""));
            return CrashSdk.isIgnored(tag);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
