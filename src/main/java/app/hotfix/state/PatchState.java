package app.hotfix.state;

import android.content.Context;

import com.tencent.tinker.lib.tinker.Tinker;

/** Whether this process runs with a patch that Tinker loaded. */
public final class PatchState {
    private PatchState() {
    }

    public static boolean isApplied(Context context) {
        if (context == null || !Tinker.isTinkerInstalled()) {
            return false;
        }
        return Tinker.with(context).isTinkerLoaded();
    }
}
