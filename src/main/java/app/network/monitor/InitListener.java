/*
 * A FileUtils callback singleton with no members of its own, installed by
 * NetworkMonitor.initialize.
 */
package app.network.monitor;

import app.device2.FileUtils;

public final class InitListener implements FileUtils.Callback {
    public static final InitListener instance = new InitListener();
}
