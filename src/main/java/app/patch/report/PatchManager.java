package app.patch.report;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.PatchLoader;
import app.callback.NamedSource;
import app.device2.CipherEncoder;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.tencent.tinker.entry.ApplicationLike;

import app.hotfix.util.PatchPaths;
import app.hotfix.util.PatchStore;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public final class PatchManager implements Handler.Callback, PatchLoader<ApplicationLike> {
    public final Handler handler;
    public ApplicationLike applicationLike;

    public String tinkerId;
    public String patchVersion;
    public String baseVersion;
    public long lastCheckTime;

    public PatchManager() {
        ShadowHandlerThread thread = new ShadowHandlerThread(StringDecoder.decode(""), StringDecoder.decode(""));
        ShadowThread.setThreadName(thread, StringDecoder.decode(""));
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    public PatchManager(byte b) {
        this();
    }

    public static final class InstanceHolder {
        public static final PatchManager instance = new PatchManager((byte) 0);
    }

    public static PatchManager getInstance() {
        return InstanceHolder.instance;
    }

    public static void registerCallback() {
        AppSdk.trackEvent(new ReloadCallback(), StringDecoder.decode(""));
    }

    public static void triggerWorker() {
        ForegroundReceiver.registerLifecycle();
    }

    public static File getPatchDir(Context context) {
        File dir = new File(context.getFilesDir(), StringDecoder.decode(""));
        if (!dir.exists() && !dir.mkdirs()) {
            PatchReporter.reportStatus(StringDecoder.decode(""), null);
        }
        return dir;
    }

    @Override
    public void load() {
        if (!AppSdk.isTrackingEnabled()) {
            return;
        }
        long throttleInterval = TimeUnit.MINUTES.toMillis(10);
        long now = SystemClock.elapsedRealtime();
        long last = lastCheckTime;
        if (last > 0L && now - last < throttleInterval) {
            return;
        }
        lastCheckTime = now;
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 5000);
    }

    @Override
    public void accept(File candidate) {
        String versions = PatchUtil.readPatchVersion(candidate);
        PatchReporter.reportStatus(StringDecoder.decode(""), versions);
        Message msg = handler.obtainMessage(4);
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 1:
                String tinkerId = getTinkerId();
                this.patchVersion = patchVersion != null ? patchVersion : (patchVersion = PatchUtil.getPatchVersion(applicationLike));
                PatchReporter.setVersions(tinkerId, patchVersion);
                if (!AppSdk.isTrackingEnabled()) {
                    return true;
                }
                ForegroundReceiver.register();
                load();
                break;
            case 2:
            case 3:
            case 4:
                checkAndApplyPatch();
                break;
            case 5:
                ForegroundReceiver.sendUpdateBroadcast();
                break;
            default:
                throw new UnsupportedOperationException(new StringBuilder(StringDecoder.decode("")).append(msg.what).toString());
        }
        return true;
    }

    @Nullable
    public String getTinkerId() {
        return tinkerId == null ? (tinkerId = PatchUtil.getTinkerId()) : tinkerId;
    }

    public void checkAndApplyPatch() {
        PatchInfo patchInfo = buildPatchInfo();
        if (patchInfo != null) {
            String state = patchInfo.patchName
                    + StringDecoder.decode("")
                    + patchInfo.fileMd5
                    + StringDecoder.decode("")
                    + patchInfo.installedMd5
                    + StringDecoder.decode("")
                    + patchInfo.previousMd5;
            PatchReporter.reportEvent(StringDecoder.decode(""),
                    String.valueOf(patchInfo.needsPatch), state);
        }

        if (patchInfo == null || !patchInfo.needsPatch) {
            return;
        }

        Context appContext = AppSdk.getContext();
        File patchFile = new File(getPatchDir(appContext), CipherEncoder.encryptText(patchInfo.patchName));
        if (PatchUtil.isPatchFileValid(patchFile, patchInfo)) {
            handlePatchFile(patchFile);
        } else {
            PatchDownloader.download(patchInfo, patchFile, this);
            PatchReporter.reportStatus(StringDecoder.decode(""), patchInfo.fileMd5);
        }
    }

    public PatchInfo buildPatchInfo() {
        final String tinkerId = getTinkerId();
        String patchName = AppSdk.readAssetProperty(StringDecoder.decode(""), tinkerId + StringDecoder.decode(""), null);
        String fileMd5 = AppSdk.readAssetProperty(StringDecoder.decode(""), tinkerId + StringDecoder.decode(""), null);
        if (TextUtils.isEmpty(patchName) || TextUtils.isEmpty(fileMd5)) {
            return null;
        }
        return new PatchInfo(applicationLike, patchName, fileMd5, baseVersion);
    }

    public void handlePatchFile(@NonNull File file) {
        if (PatchUtil.isPatchApplied()) {
            lastCheckTime = 0L;
        } else {
            Properties metadata = PatchUtil.readPatchMeta(file);
            PatchReporter.reportStatus(StringDecoder.decode(""), metadata != null ? metadata.toString() : null);
            PatchStore.save(AppSdk.getContext(), file.getAbsolutePath());
        }
    }

    public static final class PatchInfo implements NamedSource {
        public final boolean needsPatch;
        public final String patchName;
        public final String fileMd5;
        public final String installedMd5;
        public String previousMd5;

        public PatchInfo(ApplicationLike app, String name, String md5, String base) {
            patchName = name;
            fileMd5 = md5;
            installedMd5 = PatchPaths.getPatchVersion(app);
            previousMd5 = base;
            needsPatch = !TextUtils.isEmpty(name)
                    && !TextUtils.isEmpty(md5)
                    && (TextUtils.isEmpty(installedMd5) || !installedMd5.equals(md5))
                    && (TextUtils.isEmpty(base) || !base.equals(md5));
        }

        @Override
        public String getName() {
            return patchName;
        }

        @Override
        public String getTitle() {
            return fileMd5;
        }

        @Override
        public String toString() {
            return "";
        }
    }
}
