package app.crash.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.didiglobal.booster.instrument.ShadowThread;

import crash.core.ResourceIds;
import app.startup.StringDecoder;

import app.prefs.LogFiles;
import app.prefs.SharedPrefs;
import app.prefs.ZipCache;

import org.crashrecovery.service.CrashDetailsActivity;

public class CrashDialogFragment extends DialogFragment {

    public CrashReport report;
    public int dialogType;

    public static void showRestartDialog(Activity activity, CrashReport report) {
        showDialog(activity, 1, report);
    }

    public static void showDetailsDialog(Activity activity, CrashReport report) {
        showDialog(activity, 2, report);
    }

    public static void showDialog(Activity activity, int dialogType, CrashReport report) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CrashDialogFragment CrashDialogFragment = new CrashDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(""), report);
        args.putInt(StringDecoder.decode(""), dialogType);
        CrashDialogFragment.setArguments(args);
        CrashDialogFragment.show(activity.getFragmentManager(), StringDecoder.decode("") + dialogType);
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            report = args.getParcelable(StringDecoder.decode(""));
            dialogType = args.getInt(StringDecoder.decode(""));
        }
        if (report == null && savedInstanceState != null) {
            Bundle savedData = savedInstanceState.getBundle(StringDecoder.decode(""));
            if (savedData != null) {
                report = savedData.getParcelable(StringDecoder.decode(""));
                dialogType = savedData.getInt(StringDecoder.decode(""));
            }
        }
        if (report == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            } else {
                System.exit(0);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;

        // 1 asks to send the report, 2 is shown while it is sent, 3 and 4 tell success or failure
        if (1 == dialogType) {
            dialog = createSubmitDialog();
        } else if (2 == dialogType) {
            dialog = createExitDialog();
        } else {
            dialog = createRestartDialog(3 == dialogType);
        }

        setCancelable(false);

        if (dialog == null) {
            System.exit(0);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundle savedData = new Bundle();
        savedData.putParcelable(StringDecoder.decode(""), report);
        savedData.putInt(StringDecoder.decode(""), dialogType);
        outState.putBundle(StringDecoder.decode(""), savedData);
    }

    public final Dialog createSubmitDialog() {
        final Activity activity = getActivity();
        if (activity == null) {
            return null;
        }

        if (report == null) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ResourceIds.buttonSecondaryId);
        CharSequence message = getString(
                ResourceIds.footerId,
                report.details);
        builder.setMessage(message);
        builder.setPositiveButton(ResourceIds.listId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashDialogFragment.this.dismiss();
                SharedPrefs.writeFlagSync(CrashDialogFragment.this.getActivity(), true);
                CrashDialogFragment.showDetailsDialog(activity, report);
                new ReportTask(activity, report).execute();
            }
        });
        builder.setNeutralButton(getString(ResourceIds.titleId), new DialogInterface.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), CrashDetailsActivity.class);
                intent.putExtra(StringDecoder.decode(""), report.details);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(ResourceIds.rootId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CrashDialogFragment.this.dismiss();
                        runCleanupAndKill(activity, report.callback);
                        CrashDialogFragment.this.getActivity().finish();
                    }
                });
        return builder.create();
    }

    public final Dialog createExitDialog() {
        final Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ResourceIds.buttonSecondaryId);
        builder.setMessage(ResourceIds.contentId);
        builder.setNegativeButton(ResourceIds.buttonPrimaryId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CrashDialogFragment.this.dismiss();
                        CrashDialogFragment.this.getActivity().finish();
                    }
                });
        return builder.create();
    }

    public final void exitApp() {
        getActivity().finish();
        Process.killProcess(Process.myPid());
    }

    public final Dialog createRestartDialog(boolean restoreData) {

        final Activity activity = getActivity();
        if (activity == null) {
            return null;
        }

        if (report == null) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ResourceIds.buttonSecondaryId);
        int textId = restoreData ? ResourceIds.imageId : ResourceIds.progressId;
        CharSequence message = getString(
                textId,
                report.details);
        builder.setMessage(message);
        builder.setPositiveButton(ResourceIds.closeButtonId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CrashDialogFragment.this.dismiss();
                        Context context = activity;
                        try {
                            final Intent restartIntent = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getPackageName());
                            restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(restartIntent);
                        } catch (Exception ignored) {
                        }
                        exitApp();
                    }
                });
        builder.setNegativeButton(ResourceIds.iconId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrashDialogFragment.this.dismiss();
                exitApp();
            }
        });
        return builder.create();
    }

    public static void runCleanupAndKill(final Context context, final ZipCache callback) {
        Thread thread = new ShadowThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.clear();
                }
                LogFiles.clearAllLogs(context);
                SharedPrefs.incrementCounter(context);
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // Ignore
                }
                Process.killProcess(Process.myPid());

            }
        }, StringDecoder.decode(""));

        ShadowThread.setThreadName(thread, StringDecoder.decode(""));
        thread.start();
    }
}
