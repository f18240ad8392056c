package app.patch.report;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import app.callback.FileConsumer;
import app.callback.NamedSource;
import app.device2.BytesToText;
import app.io.StreamReader;
import app.startup.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@SuppressLint("LongLogTag")
public final class PatchDownloader {

    public interface Downloader {
        
        void enqueue(NamedSource source, File target, FileConsumer callback);
    }
    
    public static Downloader downloader;
    
    public static void download(NamedSource source, File target, FileConsumer callback) {
        if (downloader == null) {
            downloader = new DownloadManager();
        }
        downloader.enqueue(source, target, callback);
    }

    
    public static final class DownloadManager implements Downloader {
        
        public final AtomicReference<DownloadTask> runningTask = new AtomicReference<>(null);
        
        public final OkHttpClient client = new OkHttpClient.Builder().build();
        
        @Override
        public final void enqueue(NamedSource source, File target, FileConsumer callback) {
            DownloadTask task = new DownloadTask(client, source, target, callback);
            // Only one download runs at a time; the slot is freed once the task has finished.
            if (runningTask.compareAndSet(null, task)) {
                bolts.Task.callInBackground(task).continueWith(new bolts.Continuation() {
                    @Override
                    public final Object then(bolts.Task finished) {
                        runningTask.compareAndSet(task, null);
                        return null;
                    }
                });
            }
        }
    }
    
    public static final class DownloadTask implements Callable {
        
        public NamedSource source;
        
        public OkHttpClient client;
        
        public final File target;
        
        public FileConsumer callback;

        public DownloadTask(OkHttpClient client, NamedSource source, File target, FileConsumer callback) {
            this.client = client;
            this.source = source;
            this.target = target;
            this.callback = callback;
        }
        
        // Up to three attempts, waiting one second longer after each failure.
        @Override
        public final Object call() {
            boolean success = false;
            for (int i = 0; i < 3; ++i) {
                if (success = downloadAndVerify()) {
                    break;
                }
                SystemClock.sleep((i + 1) * 1000);
            }
            if (success) {
                callback.accept(target);
            }
            return null;
        }
        
        public final boolean downloadAndVerify() {
            InputStream is = null;
            FileOutputStream os = null;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(""));
                os = new FileOutputStream(target);
                is = client.newCall(
                        new Request.Builder().url(source.getName()).build()
                ).execute().body().byteStream();
                
                byte buff[] = new byte[1024];
                while (true) {
                    int read = is.read(buff);
                    if (read <= 0) {
                        break;
                    }
                    os.write(buff, 0, read);
                    messageDigest.update(buff, 0, read);
                }
                String currHash = BytesToText.toText(messageDigest.digest());
                String wantHash = source.getTitle();
                return currHash != null && currHash.equals(wantHash);
            } catch (NoSuchAlgorithmException | IOException e) {
                PatchReporter.reportFailure(StringDecoder.decode(""), e.getMessage());
            } catch (Exception e) {
                return false;
            } finally {
                if (os != null) {
                    StreamReader.IoCloser.close(os);
                }
                if (is != null) {
                    StreamReader.IoCloser.close(is);
                }
            }
            return false;
        }
    }
}
