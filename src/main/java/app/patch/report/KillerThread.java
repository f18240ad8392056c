package app.patch.report;

import android.os.SystemClock;

import app.startup.StringDecoder;

public final class KillerThread extends Thread {
    public KillerThread() {
        super(StringDecoder.decode(""));
    }

    @Override
    public void run() {
        SystemClock.sleep(30 * 1000);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
