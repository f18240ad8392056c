package app.tasks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.didiglobal.booster.instrument.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.startup.StringDecoder;
import app.tasks.results.AcceptedResult;
import app.tasks.results.DeniedResult;
import app.tasks.results.NeverAskAgainResult;
import app.tasks.results.DeniedForGoodResult;
import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;
import org.hercules.prm.PermissionService;

/**
 * Coordinates a single permission check/request sequence.
 * <p>
 * Use {@link #create(Context)} to instantiate, configure it, then call
 * {@link #start()}; results are delivered to the target set with
 * {@link #setTarget(Object)}.
 *
 * @see BaseTask
 */
public class PermissionRequest {

    public Object target;
    public String[] permissions;
    public Context context;
    public boolean singleRequest = false;
    public boolean showRationale = false;
    public int requestCode = 0;
    public HashMap<String, Boolean> granted = new HashMap<>();
    public long requestId = 0L;

    public IResultCallback resultCallback = new IResultCallback.Stub() {
        @Override
        public void accept(String[] permissions) {
            try {
                if (target instanceof BaseTask) {
                    if (((BaseTask) target).getCount() == 0) {
                        ((BaseTask) target).execute(permissions);
                    }
                } else {
                    ReflectUtil.invokeAnnotatedArgs(target, requestCode, AcceptedResult.class, permissions);
                }
            } catch (Exception e) {
                // no-op
            }
            PermissionRequest.this.release();
        }

        @Override
        public void deny(String[] permissions) {
            List<String> permanent = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            int count = 0;

            for (String permission : permissions) {
                if (ReflectUtil.checkPermission(context, permission) == 1) {
                    permanent.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            if (permanent.size() != 0) {
                if (target instanceof BaseTask) {
                    ((BaseTask) target).processArgsDefault(permanent.toArray(new String[permanent.size()]));
                    count = ((BaseTask) target).getCount();
                } else {
                    ReflectUtil.invokeAnnotatedArgs(target, requestCode, DeniedForGoodResult.class, permanent.toArray(new String[permanent.size()]));
                }
            }
            if (denied.size() != 0) {
                if (target instanceof BaseTask) {
                    if (count == 0)
                        ((BaseTask) target).processArgs(denied.toArray(new String[denied.size()]));
                } else {
                    ReflectUtil.invokeAnnotatedArgs(target, requestCode, DeniedResult.class, denied.toArray(new String[denied.size()]));
                }
            }
            PermissionRequest.this.release();
        }
    };

    public static AtomicInteger refCount = new AtomicInteger(0);
    public static ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    public static HashMap<Long, IResultCallback> pendingCallbacks = new HashMap<>();
    public static IServerBinder serverBinder;
    public static volatile boolean binding = false;
    private static ServiceConnection boundConnection;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serverBinder = IServerBinder.Stub.asInterface(service);
            try {
                binding = false;
                refCount.incrementAndGet();
                serverBinder.registerCallback(requestId, resultCallback);
                requestPending();
            } catch (RemoteException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serverBinder = null;
        }
    };

    /**
     * Static factory method to create a PermissionRequest request sequence builder
     *
     * @return a builder instance
     */
    public static PermissionRequest create(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest(Context context) {
        this.context = context;
    }

    /**
     * Sets the object that receives the results: either a {@link BaseTask},
     * or an object whose annotated methods are invoked through {@link ReflectUtil}.
     */
    public PermissionRequest setTarget(Object object) {
        target = object;
        return this;
    }

    /**
     * Specifies the permissions to request.
     */
    public PermissionRequest withPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Start the configured permissions check/request
     */
    public void start() {
        validate();
        recordGrantedPermissions();

        if (Build.VERSION.SDK_INT < 23) { // no runtime permissions before Android 6.0
            try {
                if (target instanceof BaseTask) {
                    ((BaseTask) target).execute(permissions);
                } else {
                    ReflectUtil.invokeAnnotatedArgs(target, requestCode, AcceptedResult.class, permissions);
                }
            } catch (Exception e) {
                // no-op
            }
            return;
        }
        if (hasAllPermissions(permissions)) {
            // we already have permissions
            // call accept result
            try {
                if (target instanceof BaseTask) {
                    ((BaseTask) target).execute(permissions);
                } else {
                    ReflectUtil.invokeAnnotatedArgs(target, requestCode, AcceptedResult.class, permissions);
                }
            } catch (Exception e) {
                // no-op
            }
        } else if (showRationale && target instanceof BaseTask) {   // an annotated target takes no rationale: it is asked at once
            ((BaseTask) target).removeListener(new PermissionListener() {
            });
        } else if (singleRequest && ReflectUtil.checkPermission(context, permissions[0]) == 0) {
            if (target instanceof BaseTask)
                ((BaseTask) target).addListener(new PermissionListener() {
                });
            else {
                ReflectUtil.invokeAnnotated(target, requestCode, NeverAskAgainResult.class, new PermissionListener() {
                });
            }
        } else {
            request();
        }
    }

    public final void request() {
        requestId = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : System.currentTimeMillis();

        if (isMainProcess()) {
            RequestRegistry.getInstance().register(requestId, target);
            Intent request = new Intent();
            request.setClass(context, ActivityPool.acquire());
            request.setPackage(context.getPackageName());
            request.putExtra(RequestRegistry.EXTRA_REQUEST_ID, requestId);
            request.putExtra(RequestRegistry.EXTRA_PERMISSIONS, permissions);
            request.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(request);
        } else if (serverBinder == null) {
            if (binding) { // another bind already pending, queue
                pendingCallbacks.put(requestId, resultCallback);
                addPending(requestId, permissions);
            } else {
                binding = true;
                Intent intent = new Intent();
                intent.setClass(context, PermissionService.class);
                Bundle bundle = new Bundle();
                bundle.putLong(RequestRegistry.EXTRA_REQUEST_ID, requestId);
                bundle.putStringArray(RequestRegistry.EXTRA_PERMISSIONS, permissions);
                intent.putExtras(bundle);
                boundConnection = serviceConnection;
                context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            try {
                refCount.incrementAndGet();
                serverBinder.registerCallback(requestId, resultCallback);
                serverBinder.requestpermission(requestId, permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public final void requestPending() {
        for (PendingRequest pending : pendingRequests) {
            try {
                refCount.incrementAndGet();
                serverBinder.registerCallback(pending.requestId, pendingCallbacks.get(pending.requestId));
                serverBinder.requestpermission(pending.requestId, pending.permissions);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        pendingCallbacks.clear();
        pendingRequests.clear();
    }

    public final void addPending(long requestId, String[] permissions) {
        pendingRequests.add(new PendingRequest(requestId, permissions));
    }

    public final void release() {
        if (refCount.decrementAndGet() == 0) {
            context.getApplicationContext().unbindService(boundConnection);
            serverBinder = null;
        }
    }

    public final boolean isMainProcess() {
        return context.getPackageName().equals(ReflectUtil.getProcessName());
    }

    public final void validate() {
        if (permissions == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (singleRequest && permissions.length > 1) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    public final boolean hasAllPermissions(String[] permissions) {
        if (permissions == null) return true;

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_DENIED) return false;
        }
        return true;
    }

    public final void recordGrantedPermissions() {
        if (permissions != null && permissions.length > 0) {
            for (String s : permissions) {
                if (ReflectUtil.checkPermission(context, s) == PackageManager.PERMISSION_GRANTED) {
                    granted.put(s, true);
                }
            }
        }
    }

    // Runs a shell command and returns the first line of its output, or null on failure.
    public final String execAndReadLine() {
        String host = StringDecoder.decode("");
        BufferedReader bufferedReader = null;

        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("") + host);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = bufferedReader.readLine();
            bufferedReader.close();
            return line;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void launchComponent(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));

            if (isActivity(context)
                    && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context, requestCodes);
        }
    }

    public final void launchComponentNoLog(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            if (isActivity(context)
                    && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppSettings(context, requestCodes);
        }
    }

    public final void launchWithFlags(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(StringDecoder.decode(""), StringDecoder.decode("")));
            if (isActivity(context)
                    && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context, requestCodes);
        }
    }

    public final void launchWithCategory(Context context, int[] requestCodes, String packageName) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
            if (isActivity(context)
                    && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            openAppSettings(context, requestCodes);
        }
    }

    public final void openAppSettings(Context context, int... requestCodes) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Uri uri = Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null);
        intent.setData(uri);

        if (context instanceof Activity) {
            int requestCode = requestCodes.length == 1 ? requestCodes[0] : 152;
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final boolean isActivity(Context context) {
        return context instanceof Activity;
    }

    public final void showToastAndLaunch(Context context, int[] requestCodes,
                                         String packageName) {
        String host = execAndReadLine();

        Intent intent = new Intent();
        if (StringDecoder.decode("").equals(host) ||
                StringDecoder.decode("").equals(host)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        } else if (StringDecoder.decode("").equals(host) ||
                StringDecoder.decode("").equals(host) || StringDecoder.decode("").equals(host)) {
            intent.setAction(StringDecoder.decode(""));
            intent.setClassName(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), packageName);
        } else {

            openAppSettings(context, requestCodes);
            return;

        }
        try {
            ShadowToast.show(Toast.makeText(this.context, this.context.getString(
                    ResourceIds.stringResId), Toast.LENGTH_SHORT));

            if (isActivity(context)
                    && requestCodes.length == 1) {
                ((Activity) context).startActivityForResult(intent, requestCodes[0]);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            openAppSettings(context, requestCodes);
        }
    }

    public final void settingsFallbackOne(Context context, int[] requestCodes) {
        openAppSettings(context, requestCodes);
    }

    public final void settingsFallbackTwo(Context context, int[] requestCodes) {
        openAppSettings(context, requestCodes);
    }

    public final void settingsFallbackThree(Context context, int[] requestCodes) {
        openAppSettings(context, requestCodes);
    }

    public final void settingsFallbackFour(Context context, int[] requestCodes) {
        openAppSettings(context, requestCodes);
    }

    /**
     * Opens the permission settings screen specific to the device manufacturer,
     * falling back to the app details settings screen.
     */
    public void requestByManufacturer(Context context, int... requestCodes) {
        String manufacturer = Build.MANUFACTURER;
        String packageName = context.getApplicationInfo().packageName;

        if (manufacturer.equals(StringDecoder.decode(""))) {
            launchWithFlags(context, requestCodes, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            settingsFallbackOne(context, requestCodes);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            settingsFallbackThree(context, requestCodes);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            settingsFallbackFour(context, requestCodes);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            launchWithCategory(context, requestCodes, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            showToastAndLaunch(context, requestCodes, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            settingsFallbackTwo(context, requestCodes);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            launchComponent(context, requestCodes, packageName);
        } else if (manufacturer.equals(StringDecoder.decode(""))) {
            launchComponentNoLog(context, requestCodes, packageName);
        } else {
            openAppSettings(context, requestCodes);
        }
    }

    public class PendingRequest {
        public long requestId;
        public String[] permissions;

        public PendingRequest(long requestId, String[] permissions) {
            this.requestId = requestId;
            this.permissions = permissions;
        }
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCodes) {
        ActivityCompat.requestPermissions(activity, permissions, requestCodes);
    }

    public void requestPermissions(Fragment fragment, String[] permissions, int requestCodes) {
        fragment.requestPermissions(permissions, requestCodes);
    }

}
