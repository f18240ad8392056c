package com.weldeza.stepcount.project;

import androidx.annotation.Keep;

import com.didiglobal.booster.instrument.ShadowAsyncTask;
import com.tencent.tinker.loader.app.TinkerApplication;

@Keep
public class AppTinkerApplication extends TinkerApplication {
    static {
        ShadowAsyncTask.optimizeAsyncTaskExecutor();
    }

    public AppTinkerApplication() {
        super(15, "com.weldeza.stepcount.project.App", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
