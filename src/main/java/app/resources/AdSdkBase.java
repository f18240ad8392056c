package app.resources;

import app.base.SdkModule;

public final class AdSdkBase extends SdkModule {

    @Override
    public void onInit() {
    }
}
