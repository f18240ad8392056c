package com.weldeza.stepcount;

import com.weldeza.common.config.ApiConfig;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Test-only (surefire's listener, pom.xml): before the first test of a test JVM, and so before the app reads its
 * base-URL setting, points that setting at a port of this machine that is free now, so that test JVMs and builds
 * running at once each have the local server on a port of their own.
 */
public class FreePortListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            System.setProperty(ApiConfig.KEY_BASE_URL, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }
}
