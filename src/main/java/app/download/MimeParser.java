package app.download;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs one download: with a network up, fetches the request's address, writes the body to the request's file
 * (StorageSpaceChecker checks the room each few megabytes) while the listener hears the progress, and tells the queue
 * when it is done.
 */
public class MimeParser implements Runnable {
    public final Context context;
    public final NetworkHelper networkHelper;
    public final DownloadRequest request;
    public final StorageSpaceChecker storageManager;
    public final RecordJson.ProgressListener listener;

    public MimeParser(Context context, NetworkHelper networkHelper, DownloadRequest request,
                      StorageSpaceChecker storageManager, RecordJson.ProgressListener listener) {
        this.context = context;
        this.networkHelper = networkHelper;
        this.request = request;
        this.storageManager = storageManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            int status = download();
            if (status == 200) {
                listener.onComplete(request.id, new File(request.filePath));
            } else {
                listener.onError(request.id, status);
            }
        } finally {
            TaskQueue.getInstance().onTaskFinished(request.id, context);
        }
    }

    /** Returns the download's final status: 200 saved, 195 no network, 198/199 storage, else the HTTP code or 495. */
    public final int download() {
        if (networkHelper.getActiveNetwork((int) request.id) == null) {
            return 195;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            int code = connection.getResponseCode();
            if (!ApiContract.isSuccessCode(code)) {
                return code;
            }
            long total = connection.getContentLengthLong();
            File file = new File(request.filePath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long bytes = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    bytes += n;
                    storageManager.reserve((int) request.id, request.filePath, n);
                    listener.onProgress(request.id, bytes, total);
                }
            }
            return 200;
        } catch (Exception e) {
            return e instanceof StorageException ? ((StorageException) e).status : 495;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
