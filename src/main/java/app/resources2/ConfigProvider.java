package app.resources2;

import app.core.data.model.dialog.DialogMode;

public final class ConfigProvider {

    public static final ConfigProvider instance = new ConfigProvider();

    public final DialogMode getConfig() {
        return DialogMode.WITHDRAW;
    }
}
