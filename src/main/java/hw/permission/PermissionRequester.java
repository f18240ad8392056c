package hw.permission;

import app.sdk.AppSdk;
import app.tasks.PermissionRequest;
import base.sdk.core.registry.StartupRegistry;

/** Asks, as the trackers start (TrackerManager), for the permissions the start registered (AppInitializer.requestPermissions). */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions() {
        PermissionRequest.create(AppSdk.getContext()).withPermissions(StartupRegistry.registered()).start();
    }
}
