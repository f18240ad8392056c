package org.hercules.prm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.tasks.ActivityPool;
import app.tasks.RequestRegistry;

/**
 * Hosts IServerBinder in the app's main process for PermissionRequests of other processes: each request is asked by
 * ActivityPool's screen, whose answer goes to the callback registered under the request's id (RequestRegistry).
 */
public class PermissionService extends Service {
    private final IServerBinder.Stub binder = new IServerBinder.Stub() {
        @Override
        public void registerCallback(long requestId, IResultCallback callback) {
            RequestRegistry.getInstance().register(requestId, callback);
        }

        @Override
        public void requestpermission(long requestId, String[] permissions) {
            ask(requestId, permissions);
        }
    };

    /** The binding carries the first request (PermissionRequest.request); later ones come through requestpermission. */
    @Override
    public IBinder onBind(Intent intent) {
        if (intent.hasExtra(RequestRegistry.EXTRA_REQUEST_ID)) {
            ask(intent.getLongExtra(RequestRegistry.EXTRA_REQUEST_ID, 0L), intent.getStringArrayExtra(RequestRegistry.EXTRA_PERMISSIONS));
        }
        return binder;
    }

    private void ask(long requestId, String[] permissions) {
        Intent request = new Intent(this, ActivityPool.acquire());
        request.putExtra(RequestRegistry.EXTRA_REQUEST_ID, requestId);
        request.putExtra(RequestRegistry.EXTRA_PERMISSIONS, permissions);
        request.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(request);
    }
}
