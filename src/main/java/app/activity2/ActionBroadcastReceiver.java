package app.activity2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.startup.StringDecoder;
import stepcounter.ScreenHelper;

public class ActionBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(StringDecoder.decode(""))) {
            ScreenHelper.setEnabled(true);
        }
    }
}
