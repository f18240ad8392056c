package app.config2;

import app.sdk.AppSdk;

public class LocalConfigSource implements ConfigSource {
    
    @Override
    public int getInt(String key, int defaultValue) {
        String str = String.valueOf(defaultValue);
        String raw = AppSdk.getConfig(key, str);
        return Integer.parseInt(raw);
    }
    
    @Override
    public long getLong(String key, long defaultValue) {
        String str = String.valueOf(defaultValue);
        String raw = AppSdk.getConfig(key, str);
        return Long.parseLong(raw);
    }
    @Override
    public String getString(String key,String defaultValue) {
        return AppSdk.getConfig(key, defaultValue);
    }
    
    
    @Override
    public int getVersion() {
        return 0;
    }
}
