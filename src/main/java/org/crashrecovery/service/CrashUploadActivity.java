package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

import app.crash.ui.CrashDialogFragment;

/**
 * The crash reporter's screen, opened by the crash handler in debuggable builds with the crash's
 * {@link app.crash.ui.CrashReport}: its dialog asks to send the report, sends it and tells how it went.
 */
public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            CrashDialogFragment.showRestartDialog(this, CrashRecoveryService.reportOf(getIntent()));
        }
    }
}
