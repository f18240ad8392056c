package hw.wlu.wh.cache;

import com.didiglobal.booster.instrument.ShadowThread;

import app.startup.StringDecoder;

public class LoadThread extends Thread {

    public final DeviceIdHelper.CacheWatcher owner;

    public LoadThread(DeviceIdHelper.CacheWatcher owner, String name) {
        super(ShadowThread.makeThreadName(name, StringDecoder.decode("")));
        this.owner = owner;
    }

    @Override
    public void run() {
        DeviceIdHelper.CacheWatcher.loadOf(owner);
    }
}
