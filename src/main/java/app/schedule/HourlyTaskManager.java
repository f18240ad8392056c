package app.schedule;

import android.text.TextUtils;

import app.analytics.events.Channels;
import app.startup.StringDecoder;
import app.model.TaskEntry;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 小时任务二倍领取管理器
 */
public final class HourlyTaskManager {

    public static List<TaskEntry> tasks;
    public static final HourlyTaskManager INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new HourlyTaskManager();
    }

    /** 当前小时对应任务的翻倍标记 */
    public boolean isTaskDueNow() {
        final Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, StringDecoder.decode(""));
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        List<TaskEntry> result = tasks;
        if (result == null) return false;
        Intrinsics.checkNotNull(result);
        for (TaskEntry entry : result) {
            List<String> startHours = StringsKt.split(
                    entry.getStartHour(),
                    new String[]{StringDecoder.decode("")},
                    false,
                    0
            );
            if (TextUtils.equals(startHours.get(0), String.valueOf(h))) return entry.getDoubleFlag();
        }
        return false;
    }

    public void loadTasks() {
        if (tasks != null) return;
        Channels.homeChannel().requestTaskInfo(TaskLoadCallback.INSTANCE);
    }

    public static final void setTasks(List<TaskEntry> tasks) {
        HourlyTaskManager.tasks = tasks;
    }
}
