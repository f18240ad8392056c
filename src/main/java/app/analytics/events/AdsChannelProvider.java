package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.ads.IAdsChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdsChannelProvider extends Lambda<IAdsChannel> implements Function0<IAdsChannel> {

    public static final AdsChannelProvider INSTANCE = new AdsChannelProvider();

    public AdsChannelProvider() {
        super(0);
    }

    @Override
    public final IAdsChannel invoke() {
        Object o = ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IAdsChannel) o;
    }
}
