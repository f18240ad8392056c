package app.chain;

import app.chain.listener.Callback2;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回调链
 */
public final class CallbackChain implements Callback2 {

    public CallbackChain() {
        StringDecoder.decode("");
    }

    public void addListener(Callback2 callback) {

        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    }
}
