package app.chain;

import app.chain.listener.Callback2;
import app.startup.StringDecoder;

/**
 * 默认
 */
public final class DefaultCallback implements Callback2 {

    public DefaultCallback() {
        StringDecoder.decode("");
    }
}
