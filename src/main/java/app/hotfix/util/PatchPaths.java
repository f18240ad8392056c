package app.hotfix.util;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;

import java.io.File;

/** Where Tinker keeps the app's patches and which patch version is the current one. */
public final class PatchPaths {
    private PatchPaths() {
    }

    public static String getPatchVersion(ApplicationLike app) {
        if (app == null) {
            return null;
        }
        return TinkerApplicationHelper.getCurrentVersion(app);
    }

    public static File getPatchRoot(ApplicationLike app) {
        if (app == null) {
            return null;
        }
        return TinkerApplicationHelper.getTinkerPatchDirectory(app);
    }
}
