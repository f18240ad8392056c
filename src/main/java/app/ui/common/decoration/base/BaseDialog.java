package app.ui.common.decoration.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A dialog that shows the given content view in a plain, untitled, transparent window of the given
 * width and height at the given gravity. The content is set at once, so subclasses can look their
 * views up right after the constructor.
 */
public class BaseDialog extends Dialog {

    public final View contentView;
    public final int width;
    public final int height;
    public final int gravity;

    public BaseDialog(Context context, View contentView, int width, int height, int gravity) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.contentView = contentView;
        this.width = width;
        this.height = height;
        this.gravity = gravity;
        setContentView(contentView);
    }

    public BaseDialog(Context context, View contentView, int width) {
        this(context, contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Kotlin default-arguments form: bit 4 = width, bit 8 = height, bit 16 = gravity take their defaults. */
    public BaseDialog(Context context, View contentView, int width, int height, int gravity, int mask, DefaultConstructorMarker marker) {
        this(context, contentView,
                (mask & 4) != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                (mask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
                (mask & 16) != 0 ? Gravity.CENTER : gravity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
    }
}
