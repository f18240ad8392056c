package app.analytics.events;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldeza.bridge.wp.IWPChannel;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuariViaProvider extends Lambda<IWPChannel> implements Function0<IWPChannel> {

    public static final QuariViaProvider INSTANCE = new QuariViaProvider();

    public QuariViaProvider() {
        super(0);
    }

    @Override
    public final IWPChannel invoke() {
        Object o = ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        if (o == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return (IWPChannel) o;
    }
}
