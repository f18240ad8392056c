package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.mine.IMineChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineChannelProvider extends Lambda<IMineChannel> implements Function0<IMineChannel> {

    public static final MineChannelProvider INSTANCE = new MineChannelProvider();

    public MineChannelProvider() {
        super(0);
    }

    @Override
    public final IMineChannel invoke() {
        Object o = ARouter.getInstance().navigation(IMineChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IMineChannel) o;
    }
}
