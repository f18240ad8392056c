package hw.wh.wh.oaid;

import org.bun.mittmdid.help.MiitHelper;

/** Asks the device's OAID service for the id at the trackers' start, so that later reads have it. */
public class StartupTask implements Runnable {
    @Override
    public void run() {
        MiitHelper.getOAID();
    }
}
