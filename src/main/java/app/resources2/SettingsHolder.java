package app.resources2;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsHolder {

    public static final Prefs instance = new Prefs(null);

    public static final class Prefs {

        public Prefs() {
        }

        public /* synthetic */ Prefs(DefaultConstructorMarker w) {
            this();
        }

        public final void setAccepted() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        public final boolean isAccepted() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }

        public final void setDismissed() {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
        }

        public final boolean isDismissed() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }
    }
}
