package app.phrase.module.base;

import android.app.Application;
import android.content.Context;

import app.startup.StringDecoder;

import wwucccwub.whccl.cuwcluwl.lwb_2;
import wwucccwub.whccl.cuwcluwl.whwwcwwcu_2;

public abstract class ModuleBase {
    public static final Companion Companion = new Companion(null);
    public static Application appInstance;
    public static Context appContext;
    public Application application;

    public abstract void onInit();

    public final Application getApplication() {
        Application application = this.application;
        if (application == null) {
            lwb_2.huwbwww(StringDecoder.decode(""));
            throw null;
        }
        return application;
    }

    public final Context getContext() {
        Application application = this.application;
        if (application == null) {
            lwb_2.huwbwww(StringDecoder.decode(""));
            throw null;
        }
        Context applicationContext = application.getApplicationContext();
        lwb_2.cwh(applicationContext, StringDecoder.decode(""));
        return applicationContext;
    }

    public final void attach(Application application, String packageStr) {
        lwb_2.hu(application, StringDecoder.decode(""));
        lwb_2.hu(packageStr, StringDecoder.decode(""));
        this.application = application;
        Companion companion = Companion;
        Application application2 = this.application;
        if (application2 == null) {
            lwb_2.huwbwww(StringDecoder.decode(""));
            throw null;
        }
        Context applicationContext = application2.getApplicationContext();
        lwb_2.cwh(applicationContext, StringDecoder.decode(""));
        companion.setContext(applicationContext);
        Companion companion2 = Companion;
        Application application3 = this.application;
        if (application3 == null) {
            lwb_2.huwbwww(StringDecoder.decode(""));
            throw null;
        }
        companion2.setApplication(application3);
        onInit();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(whwwcwwcu_2 marker) {
            this();
        }

        public final void setApplication(Application application) {
            lwb_2.hu(application, StringDecoder.decode(""));
            ModuleBase.appInstance = application;
        }

        public final void setContext(Context context) {
            lwb_2.hu(context, StringDecoder.decode(""));
            ModuleBase.appContext = context;
        }
    }
}
