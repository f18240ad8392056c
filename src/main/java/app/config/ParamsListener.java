package app.config;

import java.util.List;

/** What the app tells the remote config about itself with each request (SdkHolder hands ConfigImpl to Cache). */
public abstract class ParamsListener {
    public abstract String getChannel();

    public abstract String getVersion();

    public abstract String getDeviceModel();

    public abstract boolean isDebugBuild();

    public abstract List<String> getSupportedAbis();

    public abstract String getAppKey();
}
