package app.login.step;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

public class ActivityContext implements ContextProvider {
    public Activity activity;

    public ActivityContext(Context context) {
        this.activity = (Activity) context;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
