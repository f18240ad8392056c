/*
 * Stand-in for XXPermissions (not served by the registry), with the members the app calls:
 * {@code XXPermissions.with(fragment).permission(groups...).request(callback)}. It asks through Android's own
 * permission calls: permissions already held are answered at once; the rest are asked for by a headless
 * fragment (Fragment.requestPermissions) whose result is handed to the callback.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Fragment host;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Fragment host) {
        this.host = host;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            for (String p : group) {
                if (!permissions.contains(p)) permissions.add(p);
            }
        }
        return this;
    }

    private static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        Context context = host.requireContext();
        if (isGranted(context, permissions)) {
            callback.onGranted(Collections.unmodifiableList(permissions), true);
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = permissions.toArray(new String[0]);
        request.callback = callback;
        FragmentManager fm = host.getChildFragmentManager();
        fm.beginTransaction().add(request, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and reports the answer once. */
    public static final class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 1025;
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < asked.length; i++) {
                boolean ok = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                (ok ? granted : denied).add(asked[i]);
            }
            OnPermissionCallback cb = callback;
            callback = null;
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean never = true;
                for (String p : denied) never &= !shouldShowRequestPermissionRationale(p);
                cb.onDenied(denied, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
