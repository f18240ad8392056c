package app.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The download service DownloadStore starts: it stays in the foreground while downloads run, else stops. */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadStore store = DownloadStore.getInstance(this);
        DownloadStore.ForegroundInfo info = store.getForegroundInfo();
        if (info != null && info.notification != null && info.notificationId != -1) {
            startForeground(info.notificationId, info.notification);
        }
        if (!store.hasRunningDownloads()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
