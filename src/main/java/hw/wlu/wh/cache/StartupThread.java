package hw.wlu.wh.cache;

import app.sdk.AppSdk;
import app.device2.DeviceChecks;
import app.device2.DeviceEnvironmentCheck;
import app.startup.StringDecoder;

public class StartupThread extends Thread {

    public final DeviceIdHelper owner;

    public StartupThread(DeviceIdHelper owner) {
        super(StringDecoder.decode(""));
        this.owner = owner;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_FOREGROUND);
        DeviceIdHelper.watcherOf(owner);
        DeviceIdHelper.idStoreOf(owner);
        new PreferenceMigrator().migrateIfNeeded();
        AppSdk.getDeviceId();
        if (!DeviceChecks.isBrandOrInstallerMatch()) {
            DeviceEnvironmentCheck.runAsyncCheck(AppSdk.getContext());
        }
    }
}
