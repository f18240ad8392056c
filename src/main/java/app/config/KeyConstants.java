package app.config;

import app.startup.StringDecoder;

import core.KeySuffix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyConstants {

    public static final Resolver resolver;
    public static int valueTwo;
    public static int valueOne;
    public static String keyEpsilon;
    public static String keyBeta;
    public static String keyLambda;
    public static String keyGamma;
    public static String keyZeta;
    public static String keyDelta;
    public static String keyIota;
    public static String keyAlpha;
    public static String keyEta;
    public static String keyKappa;
    public static String keyTheta;

    static {
        valueTwo = 2;
        valueOne = 1;
        keyAlpha = StringDecoder.decode("");
        keyBeta = StringDecoder.decode("");
        keyGamma = StringDecoder.decode("");
        keyDelta = StringDecoder.decode("");
        keyEpsilon = StringDecoder.decode("");
        keyZeta = StringDecoder.decode("");
        keyEta = StringDecoder.decode("");
        keyTheta = StringDecoder.decode("");
        keyIota = StringDecoder.decode("");
        keyKappa = StringDecoder.decode("");
        keyLambda = StringDecoder.decode("");
        resolver = new Resolver(null);
        valueOne = 1;
        valueTwo = 2;

        keyAlpha = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyBeta = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyGamma = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyDelta = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyEpsilon = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyZeta = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyEta = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyTheta = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyIota = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyKappa = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
        keyLambda = new StringBuilder(StringDecoder.decode("")).append(KeySuffix.get()).toString();
    }

    public static final class Resolver {
        public Resolver() {
        }

        public final int firstValue() {
            return KeyConstants.getValueOne();
        }

        public final int secondValue() {
            return KeyConstants.getValueTwo();
        }

        public final KeyType resolve(String key) {
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyAlpha())) {
                return KeyType.ALPHA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyBeta())) {
                return KeyType.BETA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyGamma())) {
                return KeyType.GAMMA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyDelta())) {
                return KeyType.DELTA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyEpsilon())) {
                return KeyType.EPSILON;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyZeta())) {
                return KeyType.ZETA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyEta())) {
                return KeyType.ETA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyTheta())) {
                return KeyType.THETA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyIota())) {
                return KeyType.IOTA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyKappa())) {
                return KeyType.KAPPA;
            }
            if (Intrinsics.areEqual((Object) key, (Object) KeyConstants.getKeyLambda())) {
                return KeyType.LAMBDA;
            }
            return KeyType.NONE;
        }

        public Resolver(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String getKeyAlpha() {
        return keyAlpha;
    }

    public static final String getKeyBeta() {
        return keyBeta;
    }

    public static final String getKeyZeta() {
        return keyZeta;
    }

    public static final String getKeyGamma() {
        return keyGamma;
    }

    public static final String getKeyDelta() {
        return keyDelta;
    }

    public static final String getKeyEpsilon() {
        return keyEpsilon;
    }

    public static final String getKeyEta() {
        return keyEta;
    }

    public static final String getKeyTheta() {
        return keyTheta;
    }

    public static final String getKeyIota() {
        return keyIota;
    }

    public static final String getKeyKappa() {
        return keyKappa;
    }

    public static final String getKeyLambda() {
        return keyLambda;
    }

    public static final int getValueOne() {
        return valueOne;
    }

    public static final int getValueTwo() {
        return valueTwo;
    }
}
