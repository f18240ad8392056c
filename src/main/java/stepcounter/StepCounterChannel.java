package stepcounter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.stepcounter.IStepCounterChannel;

import java.util.Map;

/** 步数模块: today's steps and the daily history kept by StepSyncManager, which also runs the counting service. */
@Route(path = "/zbgbsc/IStepCounterChannel")
public final class StepCounterChannel implements IStepCounterChannel {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void startStepCounting() {
        StepSyncManager.INSTANCE.start(context);
    }

    @Override
    public int getStepCount() {
        return StepSyncManager.INSTANCE.getStepCount();
    }

    @Override
    public Map<String, Integer> getStepHistory() {
        return StepSyncManager.INSTANCE.getHistory();
    }

    @Override
    public void setStepBaseline(long ensureBaselineInitialized) {
        StepSyncManager.INSTANCE.setSyncIntervalMs(ensureBaselineInitialized);
    }
}
