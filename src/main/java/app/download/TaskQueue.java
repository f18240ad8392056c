package app.download;

import android.content.Context;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class TaskQueue {

    public static final TaskQueue INSTANCE = new TaskQueue();

    public final LinkedHashMap<Long, DownloadRequest> pendingTasks = new LinkedHashMap<>();

    public final LongSparseArray<DownloadRequest> activeTasks = new LongSparseArray<>();

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    public final synchronized void moveToActive(Context context) {
        Iterator<Long> it = pendingTasks.keySet().iterator();
        ArrayList<Long> toRemove = new ArrayList<>();
        while (activeTasks.size() < QueueLimits.maxConcurrent(context) && it.hasNext()) {
            long id = it.next();
            DownloadRequest task = pendingTasks.get(id);
            task.start();
            toRemove.add(id);
            activeTasks.put(id, pendingTasks.get(id));
        }
        for (long id : toRemove) {
            pendingTasks.remove(id);
        }
    }

    public synchronized void onTaskFinished(long id, Context context) {
        activeTasks.remove(id);
        moveToActive(context);
        // If all queues are drained, wake up any waiting threads
        if (activeTasks.size() == 0 && pendingTasks.size() == 0) {
            notifyAll();
        }
    }

    public synchronized void processQueue(Context context) {
        moveToActive(context);
    }

    public synchronized void enqueue(DownloadRequest task, Context context) {
        if (pendingTasks.containsKey(task.id)) {
            return;
        }

        pendingTasks.put(task.id, task);
        moveToActive(context);
    }

    public synchronized boolean isTracked(long id) {
        return pendingTasks.containsKey(id)
            || activeTasks.indexOfKey(id) >= 0;
    }

}
