package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.external.IExternalChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExternalChannelProvider extends Lambda<IExternalChannel> implements Function0<IExternalChannel> {

    public static final ExternalChannelProvider INSTANCE = new ExternalChannelProvider();

    public ExternalChannelProvider() {
        super(0);
    }

    @Override
    public final IExternalChannel invoke() {
        Object o = ARouter.getInstance().navigation(IExternalChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IExternalChannel) o;
    }
}
