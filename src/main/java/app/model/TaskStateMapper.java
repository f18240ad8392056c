package app.model;

import com.weldeza.bridge.coin.PanelsItemBean;
import com.weldeza.bridge.coin.StatusBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.bridge.coin.TasksItemBean;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.coin.WithdrawInfo;

import app.startup.StringDecoder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TaskStateMapper {

    public static final WithdrawState buildWithdrawState(TaskInfoEntity entity) {
        Intrinsics.checkNotNullParameter(entity, StringDecoder.decode(""));
        PanelsItemBean amountItem = null;
        for (PanelsItemBean panelsItemBean : entity.getUserInfo().getPanels()) {
            if (panelsItemBean.getType() == 1) {
                amountItem = panelsItemBean;
                break;
            }
        }
        String value = amountItem != null ? amountItem.getValue() : null;
        WithdrawState.instance.setWithdrawing(entity.getUserInfo().isWthdrawed());
        WithdrawState withdrawState = WithdrawState.instance;
        if (value == null) {
            value = withdrawState.getAmount();
        }
        withdrawState.setAmount(value);
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        for (TaskInfoItemBean taskInfoItemBean : entity.getTaskInfo()) {
            if (objectRef.element == null) {
                TasksItemBean found = null;
                for (TasksItemBean task : taskInfoItemBean.getTasks()) {
                    if (Intrinsics.areEqual((Object) task.getTaskName(), (Object) StringDecoder.decode(""))) {
                        found = task;
                        break;
                    }
                }
                objectRef.element = found;
            }
            if (objectRef2.element == null) {
                TasksItemBean found = null;
                for (TasksItemBean task : taskInfoItemBean.getTasks()) {
                    if (Intrinsics.areEqual((Object) task.getTaskName(), (Object) StringDecoder.decode(""))) {
                        found = task;
                        break;
                    }
                }
                objectRef2.element = found;
            }
            if (objectRef.element != null && objectRef2.element != null) {
                break;
            }
        }
        TasksItemBean tasksItemBean = (TasksItemBean) objectRef.element;
        StatusBean status = tasksItemBean != null ? tasksItemBean.getStatus() : null;
        Integer rate = status != null ? status.getRate() : null;
        WithdrawState withdrawState2 = WithdrawState.instance;
        int i = 100;
        withdrawState2.setMaxAmount(rate != null ? rate.intValue() * 100 : withdrawState2.getMaxAmount());
        TasksItemBean tasksItemBean2 = (TasksItemBean) objectRef2.element;
        StatusBean status2 = tasksItemBean2 != null ? tasksItemBean2.getStatus() : null;
        Integer leftCount = status2 != null ? status2.getLeftCount() : null;
        WithdrawState withdrawState3 = WithdrawState.instance;
        withdrawState3.setPercent(leftCount != null ? leftCount.intValue() : withdrawState3.getPercent());
        double parseDouble = Double.parseDouble(WithdrawState.instance.getAmount()) / WithdrawState.instance.getMaxAmount();
        WithdrawState.instance.setRatio(new BigDecimal(parseDouble).setScale(2, 1));
        WithdrawState withdrawState4 = WithdrawState.instance;
        TasksItemBean tasksItemBean3 = (TasksItemBean) objectRef.element;
        StatusBean status3 = tasksItemBean3 != null ? tasksItemBean3.getStatus() : null;
        withdrawState4.setExtras(status3 != null ? status3.getWithdrawn() : null);
        double d = 100000.0d;
        WithdrawBean withdrawBean = null;
        TasksItemBean tasksItemBean4 = (TasksItemBean) objectRef.element;
        if (tasksItemBean4 != null) {
            StatusBean status4 = tasksItemBean4.getStatus();
            if (status4 != null) {
                WithdrawInfo withdrawInfo = status4.getWithdrawInfo();
                if (withdrawInfo != null) {
                    ArrayList<WithdrawBean> daily = withdrawInfo.getDaily();
                    if (daily != null) {
                        withdrawBean = CollectionsKt.getOrNull(daily, 0);
                    }
                }
            }
        }
        WithdrawState.instance.handleWithdraw(withdrawBean);
        if (withdrawBean != null) {
            d = withdrawBean.getLevel() / 100.0d;
        }
        WithdrawState.instance.setReady(d <= parseDouble);
        int progress = (int) ((parseDouble / d) * 100);
        if (progress > 100) {
            progress = i;
        }
        WithdrawState.instance.setCoinCount(progress);
        EventBus.getDefault().post(WithdrawState.instance);
        return WithdrawState.instance;
    }

    public static final List<TaskEntry> collectTasks(ArrayList<TaskInfoItemBean> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(""));
        ArrayList arrayList2 = new ArrayList();
        Iterator<TaskInfoItemBean> it = arrayList.iterator();
        while (it.hasNext()) {
            Iterable<TasksItemBean> tasks = it.next().getTasks();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : tasks) {
                if (StringsKt.startsWith(((TasksItemBean) obj).getTaskName(), StringDecoder.decode(""), false)) {
                    arrayList3.add(obj);
                }
            }
            arrayList2.addAll(arrayList3);
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            TasksItemBean tasksItemBean = (TasksItemBean) it2.next();
            arrayList4.add(new TaskEntry(tasksItemBean.getStatus().getNow_time(), tasksItemBean.getStatus().getDouble_flag(), tasksItemBean.getStatus().getStart_hour(), tasksItemBean.getStatus().getWait_seconds(), tasksItemBean.getTaskName()));
        }
        ArrayList arrayList5 = arrayList4;
        if (arrayList5.size() > 1) {
            // Entries with a negative wait time go last.
            CollectionsKt.sortWith((List) arrayList5, (Comparator) new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    return kotlin.comparisons.ComparisonsKt.compareValues(Boolean.valueOf(((TaskEntry) t).getWaitSeconds() < 0), Boolean.valueOf(((TaskEntry) t2).getWaitSeconds() < 0));
                }
            });
        }
        return arrayList4;
    }
}
