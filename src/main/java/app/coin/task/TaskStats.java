package app.coin.task;

import android.text.TextUtils;

import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;

import app.startup.StringDecoder;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaskStats {
    public static final TaskStats INSTANCE = new TaskStats();

    public static int mode = 1;

    public final int getMode() {
        return mode;
    }

    public final void setMode(int n) {
        mode = n;
    }

    public final int[] computeTaskFlags(TaskInfoEntity taskInfoEntity) {
        Intrinsics.checkNotNullParameter(taskInfoEntity, StringDecoder.decode(""));
        boolean hasNotification = false;
        boolean has3dNotification = false;
        boolean need3dNotification = false;
        int reading3dProgress = 0;
        Iterator<TaskInfoItemBean> iterator = taskInfoEntity.getTaskInfo().iterator();
        while (iterator.hasNext()) {
            List<TasksItemBean> tasks = iterator.next().getTasks();
            Iterator<TasksItemBean> tasksIterator = tasks.iterator();
            while (tasksIterator.hasNext()) {
                TasksItemBean task = tasksIterator.next();
                if (TextUtils.equals(task.getTaskName(), StringDecoder.decode(""))
                        && task.getStatus().getCompleted() == 0) {
                    hasNotification = true;
                } else if (TextUtils.equals(task.getTaskName(), StringDecoder.decode(""))
                        && task.getStatus().getCompleted() == 0) {
                    has3dNotification = true;
                } else if (TextUtils.equals(task.getTaskName(), StringDecoder.decode(""))) {
                    reading3dProgress = task.getStatus().getDone();
                    if (task.getStatus().getCompleted() == 0) {
                        need3dNotification = true;
                    }
                }
            }
        }

        // three open-task flags (1 = not completed) followed by the done count of the third task
        return new int[]{hasNotification ? 1 : 0,
                has3dNotification ? 1 : 0,
                need3dNotification ? 1 : 0,
                reading3dProgress};
    }
}
