package app.network.monitor;

import android.content.Context;

/** A part the config worker runs (service.ConfigWorker.instances); made with the app's context. */
public class Component {
    public final Context context;

    public Component(Context context) {
        this.context = context;
    }
}
