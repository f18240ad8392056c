package app.sync2;

import app.sdk.AppSdk;
import net.selrelix.NetworkUtils;

/** The retry is due once the network is there; until then the records wait in their file for the next upload. */
public class DefaultIntervalCheck implements IntervalCheck {
    @Override
    public boolean isDue() {
        return NetworkUtils.isNetworkAvailable(AppSdk.getContext());
    }
}
