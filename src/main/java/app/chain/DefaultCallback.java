package app.chain;

import app.chain.listener.ChainListener;
import app.startup.StringDecoder;

/**
 * 默认
 */
public final class DefaultCallback implements ChainListener {

    public DefaultCallback() {
        StringDecoder.decode("");
    }
}
