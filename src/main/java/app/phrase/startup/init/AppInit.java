package app.phrase.startup.init;

import android.app.Application;

import app.startup.StringDecoder;

import wwucccwub.whccl.cuwcluwl.lwb_2;

public final class AppInit {
    public static final AppInit INSTANCE = new AppInit();

    public final boolean isEnabled() {
        return false;
    }

    public final void init(Application application) {
        lwb_2.hu(application, StringDecoder.decode("DhMS"));
    }
}
