package app.login.step;

import android.os.Bundle;

import app.startup.StringDecoder;

public interface LoginConfig {
    int getType();

    String getHost();

    int[] getSupportedTypes();

    String getScope();

    String getRedirectUrl();

    String getSecret();

    String getAppId();

    String getChannelId();

    boolean isDebug();

    Bundle getExtras();

    boolean initialized = LoginConfig.init();

    // runs once when the interface is initialized
    static boolean init() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        return true;
    }
}
