package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.makemoney.IMakeMoneyChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MakeMoneyChannelProvider extends Lambda<IMakeMoneyChannel> implements Function0<IMakeMoneyChannel> {

    public static final MakeMoneyChannelProvider INSTANCE = new MakeMoneyChannelProvider();

    public MakeMoneyChannelProvider() {
        super(0);
    }

    @Override
    public final IMakeMoneyChannel invoke() {
        Object o = ARouter.getInstance().navigation(IMakeMoneyChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IMakeMoneyChannel) o;
    }
}
