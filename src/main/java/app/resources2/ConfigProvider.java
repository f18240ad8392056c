package app.resources2;

import app.main.common.model.mode.DialogMode;

public final class ConfigProvider {

    public static final ConfigProvider instance = new ConfigProvider();

    public final DialogMode getConfig() {
        return DialogMode.WITHDRAW;
    }
}
