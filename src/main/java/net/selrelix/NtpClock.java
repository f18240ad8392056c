package net.selrelix;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.didiglobal.booster.instrument.ShadowExecutors;

import app.startup.StringDecoder;

import java.util.concurrent.ExecutorService;

public class NtpClock {

    public NtpClient ntpClient ;
    public volatile long ntpTimeMillis;
    public volatile long syncElapsedMillis;
    public ExecutorService executor = ShadowExecutors.newSingleThreadExecutor(StringDecoder.decode(""));

    public NtpClock() {
        ntpClient = new NtpClient();
    }

    public static NtpClock getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static final NtpClock instance = new NtpClock();

        public static NtpClock getInstance() {
            return instance;
        }
    }

    @WorkerThread
    public static long getNowBlocking() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        return NtpClock.getInstance().getCurrentTime();
    }

    public final long getCurrentTime() {
        if (ntpTimeMillis != 0) {
            long now = ntpTimeMillis + (SystemClock.elapsedRealtime() - syncElapsedMillis);

            // Resync once an hour has passed since the last successful sync
            if ((now - ntpTimeMillis) >= 1 * 60 * 60 * 1000) {
                requestSync(null);
            }

            return now;
        } else {
            requestSync(null);
            return ntpTimeMillis;
        }
    }

    public final void requestSync(SyncListener listener) {
        if (ntpClient.requestTime(StringDecoder.decode(""), 10000)) {
            ntpTimeMillis = ntpClient.getNtpTime();
            syncElapsedMillis = SystemClock.elapsedRealtime();
            if (listener != null) {
                listener.onSyncSucceeded(ntpTimeMillis);
            }
        } else {
            if (listener != null) {
                listener.onSyncFailed();
            }
        }
    }

    public interface SyncListener {

        void onSyncSucceeded(long ntpTimeMillis);

        void onSyncFailed();
    }
}
