package app.log.ui;

import app.startup.StringDecoder;
import drabenex.ccwwbh.drabenex.cache.KvStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * App 内简易设置持有者
 */
public final class SettingsHolder {

    public static final Access INSTANCE = new Access(null);

    /** 写入一个布尔开关 */
    public static final class Access {
        public Access() {}

        public Access(DefaultConstructorMarker marker) {
            this();
        }

        public final void setFlag(boolean enabled) {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), enabled);
        }
    }
}
