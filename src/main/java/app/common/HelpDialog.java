package app.common;

import android.app.Activity;
import android.app.AlertDialog;

import app.R;

/** How to use the protractor, with one button that closes it. */
public final class HelpDialog extends AlertDialog {
    public HelpDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.tools_protractor_help));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
