package app.usertag.work;

import androidx.work.Data;

import app.startup.StringDecoder;
import app.usertag.DefaultUserTagInfo;
import app.usertag.UserTagInfo;

import java.util.concurrent.ExecutorService;

/**
 * The user-tag work's hub: the tag info to upload (the last one submitted, else the default one), the executor the upload
 * runs on, and the work requests, handed to the WorkScheduler that runs the user-tag worker.
 */
public final class WorkHub {

    private static final WorkHub INSTANCE = new WorkHub();

    private volatile UserTagInfo current = new DefaultUserTagInfo();
    private volatile ExecutorService executor;

    private WorkHub() {
    }

    public static WorkHub instance() {
        return INSTANCE;
    }

    public void setExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public void submit(UserTagInfo info) {
        if (info != null) current = info;
    }

    public UserTagInfo currentTag() {
        return current;
    }

    /** Hands the request to the scheduler, after the delay it carries. */
    public synchronized void enqueue(String name, Data data) {
        WorkScheduler.enqueue(data, data.getLong(StringDecoder.decode(""), 0L));
    }
}
