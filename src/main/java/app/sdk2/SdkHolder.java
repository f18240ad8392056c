package app.sdk2;

import android.app.Application;

import app.config.Cache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.startup.StringDecoder;

public final class SdkHolder {


    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void initSdk(Application context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Cache.instance.setKeys(new String[]{StringDecoder.decode("")});
            Cache.instance.setListener(new ConfigImpl());
        }
    }

}
