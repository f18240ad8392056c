package com.weldeza.stepcount.splash;

import app.startup.StringDecoder;

import drabenex.ccwwbh.drabenex.cache.KvStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlagHolder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setFlag(boolean value) {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), value);
        }

        public final boolean getFlag() {
            return KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        }
    }
}
