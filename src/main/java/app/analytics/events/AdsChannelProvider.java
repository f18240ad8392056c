package app.analytics.events;

import com.weldeza.bridge.ads.IAdsChannel;

import app.ads.channel.AdsChannelImpl;
import app.sdk.AppSdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdsChannelProvider extends Lambda<IAdsChannel> implements Function0<IAdsChannel> {

    public static final AdsChannelProvider INSTANCE = new AdsChannelProvider();

    public AdsChannelProvider() {
        super(0);
    }

    @Override
    public final IAdsChannel invoke() {
        // its @Route path is hidden (empty): ARouter has no route for it, so it is made by its class
        IAdsChannel channel = new AdsChannelImpl();
        channel.init(AppSdk.getContext());
        return channel;
    }
}
