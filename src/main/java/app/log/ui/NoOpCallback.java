package app.log.ui;

import app.phrase.module.base.ModuleBase;

public final class NoOpCallback extends ModuleBase {
    @Override
    public void onInit() {
    }
}
