package app.quarivia;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.wp.IWPChannel;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;

import app.activity2.StepperActivity;

@Route(path = "")
public final class QuariVia implements IWPChannel {
    @Override
    public void init(Context context) {
        IWPChannel.DefaultImpls.init(this, context);
    }

    @Override
    public int getWpCode() {
        return KvStore.Companion.getInt(StringDecoder.decode(""), 3000);
    }

    @Override
    public int getWpVersion() {
        return KvStore.Companion.getInt(StringDecoder.decode(""), 5000);
    }

    @Override
    public String getWpName() {
        return StringDecoder.decode("");
    }

    @Override
    public Class<?> getWpActivityClass() {
        return StepperActivity.class;
    }

    @Override
    public String getWpUrl() {
        return StringDecoder.decode("");
    }
}
