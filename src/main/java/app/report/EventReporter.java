/*
 * Sends analytics events through AppSdk as a Bundle holding an action name plus an optional result
 * code and text. Empty optional values are left out.
 */
package app.report;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.device2.HundredBucketGate;
import app.sdk.AppSdk;

public class EventReporter {
    public static void reportEvent(@NonNull final String actionName, final String resultCode) {
        reportEventWithText(actionName, resultCode, null);
    }

    public static void reportEventWithText(@NonNull final String actionName, final String resultCode, final String text) {
        // Nothing is sent when HundredBucketGate.isInBucket returns false for argument 1.
        if (!HundredBucketGate.isInBucket(AppSdk.getContext(), 1)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("action_s", actionName);
        if (!TextUtils.isEmpty(resultCode)) {
            bundle.putString("result_code_s", resultCode);
        }

        if (!TextUtils.isEmpty(text)) {
            bundle.putString("text_s", text);
        }
        // Any exception from dispatch is swallowed, so reporting never throws to the caller.
        try {
            AppSdk.dispatchEvent("PH", 67247477, bundle);
        } catch (Exception exp) {

        }
    }
}
