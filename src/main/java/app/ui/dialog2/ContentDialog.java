package app.ui.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.startup.StringDecoder;
import app.ui.common.decoration.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that shows the given view as its content.
 * @see ContentDialog#onCreate(Bundle)
 */
public final class ContentDialog extends BaseDialog {

    public View contentView;

    /**
     * The given view is set as the content in {@link #onCreate(Bundle)}.
     * @param context the [Context]
     * @param view the view which will be the content of this dialog
     */
    public ContentDialog(Context context, View view) {
        super(context, view, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        contentView = view;
    }

    /**
     * Called when the dialog is being created.
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }
}
