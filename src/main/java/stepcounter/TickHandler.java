package stepcounter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.weldeza.stepcount.stepcounter.IStepCounterInterface;

import com.weldeza.common.step.event.StepRecord;

@SuppressLint("HandlerLeak")
public final class TickHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            try {
                StepSyncManager instance = StepSyncManager.INSTANCE;
                IStepCounterInterface counter = StepSyncManager.getStepCounter();
                StepSyncManager.applyStepCount(instance, counter != null ? counter.getStepCount() : 0);
                instance.recordSteps(instance.getStepCount());
                org.greenrobot.eventbus.EventBus.getDefault().post(new StepRecord(instance.getStepCount(), System.currentTimeMillis()));
            } catch (Exception e) {
                Log.w("TickHandler", "Step sync tick failed", e);
            } finally {
                removeMessages(1);
                sendEmptyMessageDelayed(1, StepSyncManager.getSyncIntervalMs());
            }
        }
    }
}
