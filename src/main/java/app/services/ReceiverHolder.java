package app.services;

import app.download.DownloadService;
import app.download.NetworkChangeReceiver;
import app.download.WakeupJobService;

/** The download subsystem's components, named by class for intents and jobs. */
public final class ReceiverHolder {
    private ReceiverHolder() {
    }

    public static Class<?> getServiceClass() {
        return DownloadService.class;
    }

    public static Class<?> getJobServiceClass() {
        return WakeupJobService.class;
    }

    public static Class<?> getReceiverClass() {
        return NetworkChangeReceiver.class;
    }
}
