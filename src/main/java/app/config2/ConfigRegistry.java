package app.config2;

import remote.config.client.RemoteConfigClient;

import app.startup.StringDecoder;

import java.util.concurrent.TimeUnit;

public class ConfigRegistry {

    public static TimeSetting weekCacheTtl;
    public static TimeSetting dayCacheTtl;
    public static TimeSetting shortPollInterval;
    public static TimeSetting mediumPollInterval;
    public static TimeSetting briefDelay;
    public static TimeSetting halfHourlyInterval;
    public static TimeSetting biHourlyInterval;
    public static TimeSetting biHourlyRefresh;
    public static TimeSetting shortTimeout;
    public static TimeSetting twoHourPeriod;
    public static TimeSetting extendedPeriod;
    public static TimeSetting halfHourPeriod;
    public static TimeSetting hourlyInterval;
    public static TimeSetting hourlyRefresh;
    public static IntSetting percentLimit;
    public static TimeSetting hourlyPeriod;
    public static TimeSetting hourlyCheck;
    public static TimeSetting halfHourlyCheck;
    public static TimeSetting dailyInterval;
    public static TimeSetting weeklyInterval;
    public static TimeSetting retryDelay;
    public static TimeSetting minuteTimeout;
    public static TimeSetting halfHourlyRefresh;
    public static TimeSetting quietInterval;
    public static TimeSetting dailyRefresh;
    public static IntSetting maxRecords;
    public static BooleanSetting enableLogging;
    public static BooleanSetting enableUpload;
    public static BooleanSetting enableCrashReport;
    public static BooleanSetting enableTracing;
    public static BooleanSetting enableSampling;
    public static BooleanSetting enableEncryption;
    public static BooleanSetting enableCompression;
    public static BooleanSetting enableRetry;
    public static BooleanSetting enableBatching;
    public static BooleanSetting enableOfflineMode;
    public static BooleanSetting enableDebug;
    public static BooleanSetting enablePrefetch;
    public static BooleanSetting enableStrictMode;

    static {
        new TimeSetting(StringDecoder.decode(""), 0L, 30L, 1L, TimeUnit.MINUTES);
        new IntSetting(StringDecoder.decode(""), 1, 10, 2);
        weekCacheTtl = new TimeSetting(
        StringDecoder.decode(""), 1L, 336L, 3L, TimeUnit.HOURS);
        dayCacheTtl = new TimeSetting(
        StringDecoder.decode(""), 1L, 48L, 1L, TimeUnit.HOURS);
        shortPollInterval = new TimeSetting(
        StringDecoder.decode(""), 10L, 1440L, 10L, TimeUnit.MINUTES);
        mediumPollInterval = new TimeSetting(
        StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        briefDelay = new TimeSetting(StringDecoder.decode(""), 0L, 20L, 3L, TimeUnit.MINUTES);
        halfHourlyInterval = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        biHourlyInterval = new TimeSetting(StringDecoder.decode(""), 60L, 1440L, 120L, TimeUnit.MINUTES);
        biHourlyRefresh = new TimeSetting(StringDecoder.decode(""), 60L, 1440L, 120L, TimeUnit.MINUTES);
        shortTimeout = new TimeSetting(StringDecoder.decode(""), 1L, 60L, 5L, TimeUnit.SECONDS);
        twoHourPeriod = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 120L, TimeUnit.MINUTES);
        extendedPeriod = new TimeSetting(StringDecoder.decode(""), 30L, 2880L, 120L, TimeUnit.MINUTES);
        halfHourPeriod = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        hourlyInterval = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        hourlyRefresh = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        percentLimit = new IntSetting(StringDecoder.decode(""), 0, 100, 20);
        new TimeSetting(StringDecoder.decode(""), 60L, 1440L, 480L, TimeUnit.MINUTES);
        hourlyPeriod = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        hourlyCheck = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 60L, TimeUnit.MINUTES);
        halfHourlyCheck = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        dailyInterval = new TimeSetting(StringDecoder.decode(""), 1L, 168L, 24L, TimeUnit.HOURS);
        weeklyInterval = new TimeSetting(StringDecoder.decode(""), 1L, 720L, 168L, TimeUnit.HOURS);
        retryDelay = new TimeSetting(StringDecoder.decode(""), 5L, 3600L, 5L, TimeUnit.SECONDS);
        minuteTimeout = new TimeSetting(StringDecoder.decode(""), 1L, 60L, 3L, TimeUnit.MINUTES);
        new IntSetting(StringDecoder.decode(""), 1, 100, 3);
        new TimeSetting(StringDecoder.decode(""), 10L, 60L, 30L, TimeUnit.MINUTES);
        halfHourlyRefresh = new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 30L, TimeUnit.MINUTES);
        quietInterval = new TimeSetting(
        StringDecoder.decode(""), 1L, 168L, 3L, TimeUnit.HOURS);
        dailyRefresh = new TimeSetting(StringDecoder.decode(""), 1L, 168L, 24L, TimeUnit.HOURS);
        maxRecords = new IntSetting(StringDecoder.decode(""), 100, 1_000_000, 10000);
        new IntSetting(StringDecoder.decode(""), 0, 1000, 100);
        new IntSetting(StringDecoder.decode(""), 0, 1000, 10);
        new IntSetting(StringDecoder.decode(""), 0, 1000, 100);
        new IntSetting(StringDecoder.decode(""), 0, 1000, 10);
        new TimeSetting(StringDecoder.decode(""), 30L, 1440L, 480L, TimeUnit.MINUTES);
        new IntSetting(StringDecoder.decode(""), 0, 102400, 1);
        new IntSetting(StringDecoder.decode(""), 0, 102400, 1);
        new BooleanSetting(StringDecoder.decode(""), true);
        new BooleanSetting(StringDecoder.decode(""), true);
        new BooleanSetting(StringDecoder.decode(""), true);
        enableLogging = new BooleanSetting(StringDecoder.decode(""), true);
        enableUpload = new BooleanSetting(StringDecoder.decode(""), true);
        enableCrashReport = new BooleanSetting(StringDecoder.decode(""), true);
        new BooleanSetting(StringDecoder.decode(""), true);
        enableTracing = new BooleanSetting(StringDecoder.decode(""), true);
        enableSampling = new BooleanSetting(StringDecoder.decode(""), true);
        enableEncryption = new BooleanSetting(StringDecoder.decode(""), true);
        enableCompression = new BooleanSetting(StringDecoder.decode(""), true);
        enableRetry = new BooleanSetting(StringDecoder.decode(""), true);
        enableBatching = new BooleanSetting(StringDecoder.decode(""), true);
        enableOfflineMode = new BooleanSetting(StringDecoder.decode(""), true);
        enableDebug = new BooleanSetting(StringDecoder.decode(""), true);
        enablePrefetch = new BooleanSetting(StringDecoder.decode(""), true);
        enableStrictMode = new BooleanSetting(StringDecoder.decode(""), true);
        new BooleanSetting(StringDecoder.decode(""), true);
    }

    public static class TimeSetting {
        public final String key;
        public final long minValue;
        public final long maxValue;
        public final long defaultValue;
        public final TimeUnit unit;

        public TimeSetting(String key, long minValue, long maxValue, long defaultValue, TimeUnit unit) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
            this.unit = unit;
        }

        public long getMillis() {
            long value = resolve();
            return unit.toMillis(value);
        }

        public long getSeconds() {
            long value = resolve();
            return unit.toSeconds(value);
        }

        // Remote override if available, clamped to [minValue, maxValue]
        public final long resolve() {
            RemoteConfigClient client = RemoteConfigClient.getInstance();
            long value = defaultValue;
            if (client != null) {
                ConfigSource source = client.getSource();
                if (source != null) {
                    long remoteValue = source.getLong(key, defaultValue);
                    value = remoteValue;
                }
            }
            if (value > maxValue) {
                value = maxValue;
            } else if (value < minValue) {
                value = minValue;
            }
            return value;
        }
    }

    public static class IntSetting {
        public final String key;
        public final int minValue;
        public final int maxValue;
        public final int defaultValue;

        public IntSetting(String key, int minValue, int maxValue, int defaultValue) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
        }

        public int getValue() {
            RemoteConfigClient client = RemoteConfigClient.getInstance();
            int value = defaultValue;
            if (client != null) {
                ConfigSource source = client.getSource();
                if (source != null) {
                    int remoteValue = source.getInt(key, defaultValue);
                    value = remoteValue;
                }
            }
            if (value > maxValue) {
                value = maxValue;
            } else if (value < minValue) {
                value = minValue;
            }
            return value;
        }
    }

    public static class BooleanSetting {
        public final String key;
        public final boolean defaultValue;

        public BooleanSetting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled() {
            RemoteConfigClient client = RemoteConfigClient.getInstance();
            boolean enabled = defaultValue;
            if (client != null) {
                ConfigSource source = client.getSource();
                if (source != null) {
                    int defaultInt = defaultValue ? 1 : 0;
                    int value = source.getInt(key, defaultInt);
                    enabled = (value != 0);
                }
            }
            return enabled;
        }
    }
}
