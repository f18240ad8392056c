package com.weldeza.common.hotfix.core.loader;

import android.content.Context;

import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;

/** Hands a downloaded hot-patch file (files/hotfix/patch.apk) to Tinker once Tinker is installed. */
public final class HotfixLoader {
    public static final HotfixLoader INSTANCE = new HotfixLoader();

    private HotfixLoader() {
    }

    public final void install(Context context) {
        File patch = new File(new File(context.getFilesDir(), "hotfix"), "patch.apk");
        if (patch.isFile() && Tinker.isTinkerInstalled()) {
            TinkerInstaller.onReceiveUpgradePatch(context, patch.getAbsolutePath());
        }
    }
}
