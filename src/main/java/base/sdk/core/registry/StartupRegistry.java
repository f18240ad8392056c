package base.sdk.core.registry;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The permissions the start asks the SDK to hold for it (AppInitializer.requestPermissions registers them,
 * PermissionRequester asks for them). */
public final class StartupRegistry {
    private static final Set<String> permissions = Collections.synchronizedSet(new LinkedHashSet<String>());

    private StartupRegistry() {
    }

    public static void register(String[] names) {
        if (names == null) {
            return;
        }
        for (String name : names) {
            if (name != null) {
                permissions.add(name);
            }
        }
    }

    /** What PermissionRequester asks for. */
    public static String[] registered() {
        return permissions.toArray(new String[0]);
    }
}
