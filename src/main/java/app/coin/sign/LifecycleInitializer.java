package app.coin.sign;

import app.phrase.module.base.ModuleBase;

public final class LifecycleInitializer extends ModuleBase {

    @Override
    public void onInit() {
        registerLifecycleCallbacks();
    }

    public final void registerLifecycleCallbacks() {
        getApplication().registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
