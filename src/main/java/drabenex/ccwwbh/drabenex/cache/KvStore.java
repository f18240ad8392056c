package drabenex.ccwwbh.drabenex.cache;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.startup.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KvStore {
    public static MMKV store;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final MMKV getStore() {
        return store;
    }

    public static final void setStore(MMKV mmkv) {
        store = mmkv;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            MMKV.initialize(context);
            MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(""), 2);
            Intrinsics.checkNotNullExpressionValue(mmkv, StringDecoder.decode(""));
            KvStore.store = mmkv;
        }

        public final long getLong(String key, long defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.decodeLong(key, defaultValue);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final float getFloat(String key, float defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.decodeFloat(key, defaultValue);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final int getInt(String key, int defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.decodeInt(key, defaultValue);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final boolean getBoolean(String key, boolean defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.decodeBool(key, defaultValue);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final String getString(String key, String defaultValue) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.decodeString(key, defaultValue);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final boolean contains(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.containsKey(key);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final float getFloat(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.decodeFloat(key);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final void putFloat(String key, float value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                mmkv.encode(key, value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }

        public final long getLong(String key) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                return mmkv.decodeLong(key);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final void putLong(String key, long value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                mmkv.encode(key, value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }

        public final void putBoolean(String key, boolean value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                mmkv.encode(key, value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }

        public final void putInt(String key, int value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                mmkv.encode(key, value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }

        public final void putString(String key, String value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
            MMKV mmkv = KvStore.store;
            if (mmkv != null) {
                mmkv.encode(key, value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }
    }
}
