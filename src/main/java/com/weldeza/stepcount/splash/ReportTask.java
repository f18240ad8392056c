package com.weldeza.stepcount.splash;

import app.phrase.module.base.ModuleBase;

public final class ReportTask extends ModuleBase {
    // This module needs no setup.
    @Override
    public void onInit() {
    }
}
