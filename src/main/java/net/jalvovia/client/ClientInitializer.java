package net.jalvovia.client;

import java.util.concurrent.atomic.AtomicBoolean;

import app.startup.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 请求客户端初始化类，在应用中初始化请求客户端时调用一次即可
 */
public final class ClientInitializer {
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ClientInitializer.Companion companion = new ClientInitializer.Companion((DefaultConstructorMarker)null);

    public static final AtomicBoolean getInitialized() {
        return initialized;
    }

    public static final class Companion {
        public final void initialize(RequestConfig config) {
            Intrinsics.checkNotNullParameter(config, StringDecoder.decode(""));
            if (!ClientInitializer.getInitialized().get()) {
                ApiClient client = ApiClient.companion.getInstance();
                client.setBaseUrl(config.getUrl());
                client.setClient(config.getClient());
                client.setConverters(config.getConverters());
                client.setExecutor(config.getExecutor());
                ClientInitializer.getInitialized().set(true);
            }

        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
