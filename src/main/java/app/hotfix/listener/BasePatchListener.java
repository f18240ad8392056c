package app.hotfix.listener;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

/** Tinker's load reporter as the app's patch listeners build on it (PatchListener reports the events). */
public class BasePatchListener extends DefaultLoadReporter {
    public BasePatchListener(Context context) {
        super(context);
    }
}
