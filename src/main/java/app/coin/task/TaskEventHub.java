package app.coin.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class TaskEventHub {
    public static TaskEventHandler handler;
    public static final TaskEventHub INSTANCE = new TaskEventHub();

    public final void attach(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    public final void detach(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    public final void onReset() {
    }

    static {
        // the receiver is built here but neither kept nor registered
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action.hashCode()) {
                        case -587493109:
                            if (action.equals(StringDecoder.decode(""))) {
                                TaskEventHub.setActive(false);
                                TaskEventHub.reset(TaskEventHub.INSTANCE);
                                return;
                            }
                            return;
                        case 1357129580:
                            if (action.equals(StringDecoder.decode(""))) {
                                TaskEventHub.setActive(true);
                                TaskEventHub.getHandler().removeMessages(292);
                                TaskEventHub.getHandler().removeMessages(290);
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            }
        };
        Looper looper = Looper.getMainLooper();
        handler = new TaskEventHandler(looper) {
            @Override
            public void handleMessage(Message message) {
                Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
                switch (message.what) {
                    case 290:
                    case 291:
                    case 292:
                        TaskEventHub.reset(TaskEventHub.INSTANCE);
                        return;

                    default:

                }
            }
        };
    }

    public static final void setActive(boolean paramBoolean) {
    }

    public static final TaskEventHandler getHandler() {
        return handler;
    }

    public static final void reset(TaskEventHub taskEventHub) {
        taskEventHub.onReset();
    }
}
