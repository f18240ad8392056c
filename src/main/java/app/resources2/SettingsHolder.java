package app.resources2;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;
import wwucccwub.whccl.cuwcluwl.whwwcwwcu_2;

public final class SettingsHolder {

    public static final Prefs instance = new Prefs(null);

    public static final class Prefs {

        public Prefs() {
        }

        public /* synthetic */ Prefs(whwwcwwcu_2 w) {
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
