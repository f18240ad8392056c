package app.ui.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.startup.StringDecoder;
import app.ui.common.decoration.base.BaseDialog;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;

import widget.OptionPicker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Dialog with an option picker.
 *
 * When the confirm button is clicked, the selected option is passed to {@link #onSelected}
 * and the dialog is dismissed.
 */
public final class OptionDialog extends BaseDialog {

    public String selected;

    public final Function1<String, Unit> onSelected;

    /**
     * @param context the [Context]
     * @param theme the dialog width (callers pass the dialogWidth dimension)
     * @param onConfirm the callback that receives the selected option
     */
    public OptionDialog(Context context, int theme, Function1<? super String, Unit> onConfirm) {
        super(context, inflateContent(context), theme);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onConfirm, StringDecoder.decode(""));
        onSelected = (Function1<String, Unit>) onConfirm;
        selected = "";
    }

    /**
     * Inflates the content view of this dialog.
     */
    private static View inflateContent(Context context) {
        View view = View.inflate(context, LayoutIds.dialogOption, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    /**
     * Passes the selected option to the callback and dismisses the dialog.
     * @param view confirm view
     */
    public static final void onConfirm(OptionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.onSelected.invoke(dialog.selected);
        dialog.dismiss();
    }

    /**
     * {@link #selected} setter.
     * @param value the value
     */
    public static final void setSelected(OptionDialog dialog, String value) {
        dialog.selected = value;
    }

    /**
     * Called when the dialog is being created.
     * Fills the option picker and wires the selection and confirm listeners.
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OptionPicker option_picker = (OptionPicker)findViewById(IdRes.optionPicker);
        if (option_picker != null) {
            option_picker.setDataItems(kotlin.collections.CollectionsKt.listOf(new String[]{StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")}));
        }
        if (option_picker != null) {
            option_picker.setOnItemSelectedListener(new OptionPicker
                    .OnItemSelectedListener() {
                @Override
                public void onItemSelected(OptionPicker picker, Object entity, int position) {
                    Intrinsics.checkNotNullParameter(picker, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(entity, StringDecoder.decode(""));
                    String value = (entity instanceof String) ? (String) entity : null;
                    setSelected(OptionDialog.this, value == null ? "" : value);
                }
            });
        }
        ((ImageView) findViewById(IdRes.confirmButton))
                .setOnClickListener(v -> onConfirm(OptionDialog.this, (View) v));
    }
}
