package app.phrase.module.base;

import android.app.Application;
import android.content.Context;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModuleBase {
    public static final Companion Companion = new Companion(null);
    public static Application appInstance;
    public static Context appContext;
    public Application application;

    public abstract void onInit();

    public final Application getApplication() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        return application;
    }

    public final Context getContext() {
        Application application = this.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
        return applicationContext;
    }

    public final void attach(Application application, String packageStr) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(packageStr, StringDecoder.decode(""));
        this.application = application;
        Companion companion = Companion;
        Application application2 = this.application;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        Context applicationContext = application2.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(""));
        companion.setContext(applicationContext);
        Companion companion2 = Companion;
        Application application3 = this.application;
        if (application3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        companion2.setApplication(application3);
        onInit();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setApplication(Application application) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
            ModuleBase.appInstance = application;
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            ModuleBase.appContext = context;
        }
    }
}
