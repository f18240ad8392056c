package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.phrase.IPhraseChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhraseChannelProvider extends Lambda<IPhraseChannel> implements Function0<IPhraseChannel> {

    public static final PhraseChannelProvider INSTANCE = new PhraseChannelProvider();

    public PhraseChannelProvider() {
        super(0);
    }

    @Override
    public final IPhraseChannel invoke() {
        Object o = ARouter.getInstance().navigation(IPhraseChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IPhraseChannel) o;
    }
}
