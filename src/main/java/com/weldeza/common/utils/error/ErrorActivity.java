package com.weldeza.common.utils.error;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

/**
 * The crash screen the crash handler opens after an uncaught error: says the app stopped and
 * restarts it from its launcher.
 */
public final class ErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText(R.string.error_activity_message);
        message.setGravity(Gravity.CENTER);
        Button restart = new Button(this);
        restart.setText(R.string.error_activity_restart);
        restart.setOnClickListener(v -> restartApp());
        root.addView(message);
        root.addView(restart);
        setContentView(root);
    }

    private void restartApp() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launch);
        }
        finish();
    }
}
