package com.weldeza.stepcount.project;

import app.startup.StringDecoder;

import app.sdk2.AppConfig;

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
