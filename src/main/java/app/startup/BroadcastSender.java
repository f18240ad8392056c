package app.startup;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BroadcastSender extends Lambda implements Function1 {

    public final Application application;

    public BroadcastSender(Application application) {
        super(1);
        this.application = application;
    }

    public final void broadcastAction(String action) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.application);
        Intent intentAction = new Intent().setAction(StringDecoder.decode(""));
        localBroadcastManager.sendBroadcast(intentAction);
    }

    @Override
    public Object invoke(Object obj) {
        broadcastAction((String) obj);
        return Unit.INSTANCE;
    }
}
