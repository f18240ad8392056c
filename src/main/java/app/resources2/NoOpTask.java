package app.resources2;

import app.phrase.module.base.ModuleBase;

public final class NoOpTask extends ModuleBase {

    @Override
    public void onInit() {
        // Intentionally empty
    }
}
