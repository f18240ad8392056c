package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StepCounterChannelProvider extends Lambda<IStepCounterChannel> implements Function0<IStepCounterChannel> {

    public static final StepCounterChannelProvider INSTANCE = new StepCounterChannelProvider();

    public StepCounterChannelProvider() {
        super(0);
    }

    @Override
    public final IStepCounterChannel invoke() {
        Object o = ARouter.getInstance().navigation(IStepCounterChannel.class);
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IStepCounterChannel) o;
    }
}
