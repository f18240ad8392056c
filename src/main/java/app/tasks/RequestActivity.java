package app.tasks;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.hercules.prm.IResultCallback;

/**
 * ActivityPool's screen: asks Android for one request's permissions and hands the answer to whoever waits on the
 * request's id (RequestRegistry): another process's callback, else the main process's target through PermissionRequest.
 */
public class RequestActivity extends Activity {
    static final int REQUEST_CODE = 1;

    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(RequestRegistry.EXTRA_PERMISSIONS);
        if (savedInstanceState == null) {   // a recreated screen gets the pending request's answer instead
            requestPermissions(permissions, REQUEST_CODE);   // started on Android 6+ only (PermissionRequest.start)
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        super.onRequestPermissionsResult(requestCode, asked, results);
        if (requestCode != REQUEST_CODE) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {   // a cancelled request answers nothing: all denied
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        Object waiting = RequestRegistry.getInstance().remove(getIntent().getLongExtra(RequestRegistry.EXTRA_REQUEST_ID, 0L));
        IResultCallback callback = waiting instanceof IResultCallback
                ? (IResultCallback) waiting : PermissionRequest.create(this).setTarget(waiting).resultCallback;
        try {
            if (denied.isEmpty()) {
                callback.accept(permissions);
            } else {
                callback.deny(denied.toArray(new String[0]));
            }
        } catch (RemoteException gone) {
            // the asking process has ended
        }
        finish();
    }
}
