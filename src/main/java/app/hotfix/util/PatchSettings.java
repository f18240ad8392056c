package app.hotfix.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;

/** Tinker's patch record (patch.info) for this app: whether a patch installed since the start waits for a restart. */
public final class PatchSettings {
    private final Context context;

    private PatchSettings(Context context) {
        this.context = context;
    }

    public static PatchSettings getInstance(Context context) {
        return new PatchSettings(context);
    }

    public boolean needsUpdate() {
        if (context == null) {
            return false;
        }
        File dir = SharePatchFileUtil.getPatchDirectory(context);
        if (dir == null || !dir.exists()) {
            return false;
        }
        String path = dir.getAbsolutePath();
        SharePatchInfo info = SharePatchInfo.readAndCheckPropertyWithLock(
                SharePatchFileUtil.getPatchInfoFile(path), SharePatchFileUtil.getPatchInfoLockFile(path));
        return info != null && !TextUtils.isEmpty(info.newVersion) && !info.newVersion.equals(info.oldVersion);
    }
}
