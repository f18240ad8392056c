package app.core.service.setup;

import android.app.Application;

import app.analytics.events.Channels;

/** Starts the app's background services once the user has agreed: the step counting. */
public final class ServiceInitializer {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();

    private ServiceInitializer() {
    }

    public final void init(Application application) {
        Channels.stepCounterChannel().startStepCounting();
    }
}
