package app.resources;

import app.phrase.module.base.ModuleBase;

public final class AdSdkBase extends ModuleBase {

    @Override
    public void onInit() {
    }
}
