package app.hotfix.util;

import android.content.Context;

import com.tencent.tinker.lib.tinker.TinkerInstaller;

/** Hands a downloaded patch file to Tinker, which checks it and installs it for the next start. */
public final class PatchStore {
    private PatchStore() {
    }

    public static void save(Context context, String patchPath) {
        TinkerInstaller.onReceiveUpgradePatch(context, patchPath);
    }
}
