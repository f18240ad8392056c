package app.login.step;

import android.content.Context;

public interface FailureCallback {
    void onFailure(Context context, int code, String message);
}
