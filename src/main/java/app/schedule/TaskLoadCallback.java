package app.schedule;

import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;

import app.model.TaskEntry;
import app.model.TaskStateMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * app: 任务加载
 */
public final class TaskLoadCallback extends Lambda implements Function1 {
    public static final TaskLoadCallback INSTANCE = new TaskLoadCallback();
    public TaskLoadCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object taskInfoEntity) {
        applyTaskInfo((TaskInfoEntity) taskInfoEntity);
        return Unit.INSTANCE;
    }

    /** 将任务信息转换为任务列表并交给 {@link HourlyTaskManager} */
    public final void applyTaskInfo(TaskInfoEntity taskInfoEntity) {
        HourlyTaskManager instance = HourlyTaskManager.INSTANCE;
        ArrayList<TaskInfoItemBean> taskInfo;
        List<TaskEntry> list;
        if (taskInfoEntity != null && (taskInfo = taskInfoEntity.getTaskInfo()) != null) {
            list = TaskStateMapper.collectTasks(taskInfo);
        } else {
            list = null;
        }
        HourlyTaskManager.setTasks(list);
    }
}
