package app.chain;

import app.chain.listener.ChainListener;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 入口
 */
public final class CallbackRoot implements ChainListener {

    public CallbackRoot() {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public void addListener(ChainListener callback) {

        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    }
}
