package app.patch.report;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.device2.CipherEncoder;
import app.startup.StringDecoder;
import app.sdk.AppSdk;

import com.didiglobal.booster.instrument.ShadowThread;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import app.hotfix.state.PatchState;
import app.hotfix.util.PatchPaths;
import app.hotfix.util.PatchSettings;

import java.io.File;
import java.util.Properties;

public class PatchUtil {
    public static String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= 21) {
            return Build.SUPPORTED_ABIS;
        } else {
            return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
    }

    public static Properties readPatchMeta(File patchFile) {
        return ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
    }

    public static void scheduleProcessKill() {
        if (PatchSettings.getInstance(AppSdk.getContext()).needsUpdate()) {
            Thread killer = new KillerThread();
            ShadowThread.setThreadName(killer, StringDecoder.decode(""));
            killer.start();
        }
    }

    public static boolean isPatchApplied() {
        return PatchState.isApplied(AppSdk.getContext());
    }

    public static String getTinkerId() {
        return stripPrefix(ShareTinkerInternals.getManifestTinkerID(AppSdk.getContext()));
    }

    @NonNull
    public static String getPatchVersion(ApplicationLike app) {
        String patchVersionName = PatchPaths.getPatchVersion(app);
        String patchVersion = "";
        if (!TextUtils.isEmpty(patchVersionName)) {
            File rootDir = PatchPaths.getPatchRoot(app);
            String patchVersionDirectory = SharePatchFileUtil.getPatchVersionDirectory(patchVersionName);
            File newPatchDir = new File(rootDir, patchVersionDirectory);
            File newPatchFile = new File(newPatchDir, SharePatchFileUtil.getPatchVersionFile(patchVersionName));
            patchVersion = readPatchVersion(newPatchFile);
        }
        return patchVersion;
    }

    public static String readPatchVersion(File patchFile) {
        Properties props = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
        if (props != null) {
            return stripPrefix(props.getProperty(
                    StringDecoder.decode(""), ""));
        }
        return "";
    }

    @NonNull
    public static String stripPrefix(@Nullable String text) {
        if (text == null) {
            return "";
        }
        String prefix = StringDecoder.decode("");
        if (text.startsWith(prefix) && text.length() > 10) {
            return text.substring(10);
        }
        return text;
    }

    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean isPatchFileValid(File file, PatchManager.PatchInfo patch) {
        if (patch == null || !patch.needsPatch) {
            return false;
        }

        if (!SharePatchFileUtil.isLegalFile(file)) {
            return false;
        }

        String targetMd5 = CipherEncoder.encryptFile(file);
        if (patch.fileMd5.equals(targetMd5)) {
            return true;
        }

        return false;
    }
}
