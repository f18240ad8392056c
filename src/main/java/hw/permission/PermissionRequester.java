package hw.permission;

/**
 * The trackers' permission step. The permissions the start wants are registered with StartupRegistry
 * (AppInitializer.requestPermissions); the trackers run without a screen, so from here Android shows no request:
 * the screens ask for the permissions they need.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions() {
    }
}
