package com.weldeza.stepcount.project;

import app.startup.StringDecoder;

import lib.config.provider.AppConfig;

public final class ConfigProvider extends AppConfig {

    @Override
    public String getVersionName() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getApplicationId() {
        return StringDecoder.decode("");
    }
}
