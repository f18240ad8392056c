package app.chain;

import app.chain.listener.ChainListener;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回调链
 */
public final class CallbackChain implements ChainListener {

    public CallbackChain() {
        StringDecoder.decode("");
    }

    public void addListener(ChainListener callback) {

        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    }
}
