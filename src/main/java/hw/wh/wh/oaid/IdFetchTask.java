package hw.wh.wh.oaid;

import app.sync.TrackerManager;
import org.bun.mittmdid.help.MiitHelper;

/** Fetches the OAID (when asked to), then hands the event on to the trackers' bridge. */
public class IdFetchTask implements Runnable {
    private final String event;
    private final boolean fetchId;

    public IdFetchTask(String event, boolean fetchId) {
        this.event = event;
        this.fetchId = fetchId;
    }

    @Override
    public void run() {
        if (fetchId) {
            MiitHelper.getOAID();
        }
        TrackerManager.getInstance().forwardEvent(event);
    }
}
