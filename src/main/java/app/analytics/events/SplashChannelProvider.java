package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.splash.ISplashChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashChannelProvider extends Lambda<ISplashChannel> implements Function0<ISplashChannel> {

    public static final SplashChannelProvider INSTANCE = new SplashChannelProvider();

    public SplashChannelProvider() {
        super(0);
    }

    @Override
    public final ISplashChannel invoke() {
        Object o = ARouter.getInstance().navigation(ISplashChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (ISplashChannel) o;
    }
}
