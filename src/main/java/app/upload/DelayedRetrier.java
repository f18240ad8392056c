package app.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import app.core2.StatsReporter;
import app.model2.ResultParcel;
import app.sync2.DefaultIntervalCheck;
import app.sync2.IntervalCheck;
import app.sync2.ReportSenderCompat;
import sdk.info.stats.FeatureFlags;
import app.startup.StringDecoder;

public class DelayedRetrier extends UploadTarget {
    public Handler retryHandler;

    public static DelayedRetrier create() {
        return new DelayedRetrier();
    }

    public final void createHandler(Looper looper) {
        this.retryHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                if (StatsReporter.getInstance().isStartedFlag()) {
                    if (message.what == 7) {
                        new ReportSenderCompat().handleReport(message.getData(), DelayedRetrier.this);
                    }
                }
            }
        };
    }

    public DelayedRetrier() {
        ShadowHandlerThread thread  = new ShadowHandlerThread(StringDecoder.decode(""), StringDecoder.decode(""));
        ShadowThread.setThreadName(thread, StringDecoder.decode(""));
        thread.start();
        createHandler(thread.getLooper());
    }

    public final IntervalCheck createStrategy() {
        return new DefaultIntervalCheck();
    }

    public final void scheduleDelayed(int i) {

        if (!FeatureFlags.RETRY_ENABLED.isEnabled()) {
            return;
        }

        retryHandler.removeMessages(7);
        ResultParcel parcel = ResultParcel.of(createStrategy());
        Bundle bundle = new Bundle();
        // kept under its class's name: the upload type put after it shares the one empty hidden key
        bundle.putParcelable(ResultParcel.class.getName(), parcel);
        bundle.putInt(StringDecoder.decode(""), i);
        Message obtainMessage = retryHandler.obtainMessage();
        obtainMessage.what = 7;
        obtainMessage.setData(bundle);
        retryHandler.sendMessageDelayed(obtainMessage, 5000);
    }

    @Override
    public int getUploadType() {
        return 3;
    }

    @Override
    public String getFilePrefix() {
        return null;
    }

    @Override
    public String getTag() {
        return null;
    }
}
