package app.download.store;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's download tasks (DownloadTaskManager is the app's): it enqueues, removes and queries downloads, and
 * keeps what the download events told it about each task (status flags as getTaskStatus answers them).
 */
public abstract class TaskManager {
    /** What the events told about one download. */
    public static final class TaskState {
        public int status = 1;
        public long downloadedBytes;
        public long totalBytes;
        public int progress;
        public String name;
    }

    public final Map<Long, TaskState> tasks = new ConcurrentHashMap<>();
    public long lastProgress;

    public abstract long enqueueTask(Context context, String url, String fileName, String title, boolean canAdouble, boolean limit);

    public abstract int getTypeId();

    public abstract void removeTask(Context context, long id);

    public abstract boolean isRunning(int status);

    public abstract int getActiveCount();

    public abstract int getTaskStatus(Context context, long downloadId);

    /** The folder downloads are saved to. */
    public File getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private TaskState state(long id) {
        TaskState state = tasks.get(id);
        if (state == null) {
            state = new TaskState();
            tasks.put(id, state);
        }
        return state;
    }

    public void notifyProgress(long value) {
        lastProgress = value;
    }

    public void notifyAdded(int id, String name) {
        state(id).name = name;
    }

    public void notifyStarted(long id) {
        state(id).status = 2;
    }

    public void notifyCompleted(int id, long downloadedBytes, long totalBytes) {
        TaskState state = state(id);
        state.status = 8;
        state.downloadedBytes = downloadedBytes;
        state.totalBytes = totalBytes;
        state.progress = 100;
    }

    public void notifyCompleted(long id) {
        state(id).status = 8;
    }

    public void notifyMetered(int id, int progress) {
        TaskState state = state(id);
        state.status = 64;
        state.progress = progress;
    }

    public void notifyCanceled(long id, String name) {
        tasks.remove(id);
    }
}
