package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.home.IHomeChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeChannelProvider extends Lambda<IHomeChannel> implements Function0<IHomeChannel> {

    public static final HomeChannelProvider INSTANCE = new HomeChannelProvider();

    public HomeChannelProvider() {
        super(0);
    }

    @Override
    public final IHomeChannel invoke() {
        Object o = ARouter.getInstance().navigation(IHomeChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IHomeChannel) o;
    }
}
