package app.login.step;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(int code, Bundle data);
}
