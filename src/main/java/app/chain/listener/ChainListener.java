package app.chain.listener;

/**
 * 回调
 */
public interface ChainListener {
}
