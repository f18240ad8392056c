package app.util.storage;

import android.content.Context;

import app.device2.HundredBucketGate;
import app.device2.ThousandBucketGate;
import app.sdk.AppSdk;

public class PermissionChecks {
    public static boolean hasLocationPermission(Context context) {
        Context ctx = context;
        return HundredBucketGate.isInBucket(ctx, 1);
    }
    public static boolean hasCameraPermission() {
        Context ctx = AppSdk.getContext();
        return HundredBucketGate.isInBucket(ctx, 10);
    }

    public static boolean hasCallLogPermission(Context context) {
        Context ctx = context;
        return ThousandBucketGate.isInBucket(ctx, 1);
    }

    public static boolean hasContactsPermission(Context context) {
        Context ctx = context;
        return ThousandBucketGate.isInBucket(ctx, 1);
    }

    public static boolean hasPhonePermission(Context context) {
        Context ctx = context;
        return HundredBucketGate.isInBucket(ctx, 1);
    }

    public static boolean hasAudioPermission() {
        if (AppSdk.isTrackingEnabled()){
            return true;
        }else {
            return HundredBucketGate.isInBucket(AppSdk.getContext(), 1);
        }
    }

    public static boolean hasSmsPermission(Context context) {
        Context ctx = context;
        return ThousandBucketGate.isInBucket(ctx, 1);
    }
}
