package app.coin.task;

import android.os.Handler;
import android.os.Looper;

/** The handler of TaskEventHub: receives its task messages (290–292) on the given looper. */
public class TaskEventHandler extends Handler {
    public TaskEventHandler(Looper looper) {
        super(looper);
    }
}
