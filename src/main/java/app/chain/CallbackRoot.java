package app.chain;

import app.chain.listener.Callback2;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 入口
 */
public final class CallbackRoot implements Callback2 {

    public CallbackRoot() {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public void addListener(Callback2 callback) {

        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
    }
}
