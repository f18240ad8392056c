package app.download;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowThread;

import app.startup.StringDecoder;

/** One download in the TaskQueue: its address, the file it is saved to and who hears it; start() runs it. */
public class DownloadRequest {
    public final long id;
    public final Context context;
    public final String url;
    public final String filePath;
    public final RecordJson.ProgressListener listener;

    public DownloadRequest(Context context, long id, String url, String filePath, RecordJson.ProgressListener listener) {
        this.context = context.getApplicationContext();
        this.id = id;
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
    }

    public void start() {
        MimeParser task = TaskFactory.create(context, new NetworkHelper(context), this,
                StorageSpaceChecker.getInstance(context), listener);
        ShadowThread.setThreadName(new ShadowThread(task, StringDecoder.decode("")), StringDecoder.decode("")).start();
    }
}
