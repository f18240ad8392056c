package app.coin.signtask.dialog;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Opens the 7-day check-in dialog (RatingDialog) from the coin box of the check-in tab and hands its answer
 * (amount, order id, day signed) on; the close callback runs when the dialog goes away.
 */
public final class CoinDialogHelper {
    public static final CoinDialogHelper instance = new CoinDialogHelper();

    private RatingDialog dialog;

    /** Drops the dialog still open (the tab is going away). */
    public final void destroyChannel() {
        cancelPending();
    }

    /** Closes a check-in dialog left open before a new one is shown. */
    public final void cancelPending() {
        RatingDialog open = dialog;
        dialog = null;
        if (open != null && open.isShowing()) {
            open.dismiss();
        }
    }

    public final void showDialogWithOptions(Activity activity, int days, boolean finished,
                                            Function3<? super Double, ? super String, ? super Integer, Unit> onResult,
                                            final Function0<Unit> onClose) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RatingDialog d = new RatingDialog(activity, days, finished, onResult);
        d.setOnDismissListener(di -> {
            if (dialog == d) {
                dialog = null;
            }
            if (onClose != null) {
                onClose.invoke();
            }
        });
        dialog = d;
        d.show();
    }

    private CoinDialogHelper() {
    }
}
