package app.tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Who waits on each permission request, by its id: the target of a request from the main process (PermissionRequest),
 * or the callback PermissionService registered for another process.
 */
public final class RequestRegistry {
    public static final String EXTRA_REQUEST_ID = "request_id";
    public static final String EXTRA_PERMISSIONS = "permissions";

    private static final RequestRegistry instance = new RequestRegistry();

    private final Map<Long, Object> waiting = new HashMap<>();

    public static RequestRegistry getInstance() {
        return instance;
    }

    public synchronized void register(long requestId, Object target) {
        waiting.put(requestId, target);
    }

    public synchronized Object remove(long requestId) {
        return waiting.remove(requestId);
    }
}
