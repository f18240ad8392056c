package hw.wlu.wh.cache;

import com.didiglobal.booster.instrument.ShadowThread;

import app.startup.StringDecoder;

public class FlushThread extends Thread {

    public final DeviceIdHelper.CacheWatcher owner;

    public FlushThread(DeviceIdHelper.CacheWatcher owner, String name) {
        super(ShadowThread.makeThreadName(name, StringDecoder.decode("")));
        this.owner = owner;
    }

    @Override
    public void run() {
        DeviceIdHelper.CacheWatcher.flushOf(owner);
    }
}
