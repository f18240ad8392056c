package app.crash.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Process;

import app.startup.StringDecoder;

import app.prefs.SharedPrefs;

public class ReportTask extends AsyncTask<Void, Void, Boolean> {

    public CrashReport report;
    public Activity activity;

    public ReportTask(Activity activity, CrashReport report) {
        this.activity = activity;
        this.report = report;
    }

    @Override
    public Boolean doInBackground(Void... v) {
        return new ReportUploader(activity, report).uploadAll();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        try {
            final int dialogType = success ? 3 : 4;
            if (success) {
                SharedPrefs.clearDeclines(activity);
            }
            if (activity.isFinishing()) {
                Process.killProcess(Process.myPid());
                return;
            }
            Fragment ExitDialog = activity.getFragmentManager().findFragmentByTag(StringDecoder.decode(""));
            if (ExitDialog != null && ExitDialog instanceof CrashDialogFragment) {
                ((CrashDialogFragment) ExitDialog).dismiss();
            }
            CrashDialogFragment.showDialog(activity, dialogType, report);
        } catch (Exception e) {
            activity.finish();
            Process.killProcess(Process.myPid());
        }
    }
}
