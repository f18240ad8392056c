package app.login.step;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
