package app.login.step;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class StubActivityContext implements ContextProvider {
    public Context context;

    public StubActivityContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
    }

    public void startActivity(Intent intent) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
    }
}
