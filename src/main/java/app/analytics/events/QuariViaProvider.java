package app.analytics.events;

import com.weldeza.bridge.wp.IWPChannel;

import app.quarivia.QuariVia;
import app.sdk.AppSdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuariViaProvider extends Lambda<IWPChannel> implements Function0<IWPChannel> {

    public static final QuariViaProvider INSTANCE = new QuariViaProvider();

    public QuariViaProvider() {
        super(0);
    }

    @Override
    public final IWPChannel invoke() {
        // its @Route path is hidden (empty): ARouter has no route for it, so it is made by its class
        IWPChannel channel = new QuariVia();
        channel.init(AppSdk.getContext());
        return channel;
    }
}
