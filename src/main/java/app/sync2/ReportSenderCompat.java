package app.sync2;

import android.os.Bundle;

import app.core2.StatsReporter;
import app.model2.ResultParcel;
import app.startup.StringDecoder;
import app.upload.DelayedRetrier;

/** Runs a retry that DelayedRetrier delayed: the reporter of the upload type it names sends what it keeps. */
public class ReportSenderCompat {
    public void handleReport(Bundle bundle, DelayedRetrier retrier) {
        ResultParcel parcel = bundle.getParcelable(ResultParcel.class.getName());
        if (parcel != null && parcel.check.isDue()) {
            StatsReporter.getInstance().getReporter(bundle.getInt(StringDecoder.decode(""))).scheduleSend(StringDecoder.decode(""));
        }
    }
}
