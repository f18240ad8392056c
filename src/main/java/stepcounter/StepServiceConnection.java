package stepcounter;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.weldeza.stepcount.stepcounter.IStepCounterInterface;

public final class StepServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        StepSyncManager.setStepCounter(IStepCounterInterface.Stub.asInterface(binder));
        StepSyncManager.getHandler().sendEmptyMessage(1);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
