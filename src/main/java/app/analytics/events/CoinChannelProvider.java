package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.coin.ICoinChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoinChannelProvider extends Lambda<ICoinChannel> implements Function0<ICoinChannel> {

    public static final CoinChannelProvider INSTANCE = new CoinChannelProvider();

    public CoinChannelProvider() {
        super(0);
    }

    @Override
    public final ICoinChannel invoke() {
        Object o = ARouter.getInstance().navigation(ICoinChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (ICoinChannel) o;
    }
}
