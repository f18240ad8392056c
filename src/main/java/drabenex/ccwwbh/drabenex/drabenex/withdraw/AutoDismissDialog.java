package drabenex.ccwwbh.drabenex.drabenex.withdraw;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.startup.StringDecoder;
import app.ui.common.decoration.base.BaseDialog;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoDismissDialog
        extends BaseDialog
        implements DialogInterface.OnDismissListener {

    @NonNull
    public final String message;

    @NonNull
    public final Function0<Unit> dismissTask;

    public AutoDismissDialog(@NonNull Context context, @NonNull String str) {
        super(context, LayoutInflater.from(context).inflate(ResourceIds.dividerId, new FrameLayout(context)), -1, 0, 0, 24, null);
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        this.message = str;

        // Closes the dialog if it is still on screen
        final class DismissTask extends Lambda<Unit> implements Function0<Unit> {
            public DismissTask() {
                super(0);
            }

            public final void dismissIfShowing() {
                boolean isShowing = AutoDismissDialog.this.isShowing();
                if (isShowing) {
                    AutoDismissDialog.this.dismiss();
                }
            }

            @Override
            public Unit invoke() {
                dismissIfShowing();
                return Unit.INSTANCE;
            }
        }
        dismissTask = new DismissTask();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setOnDismissListener(this);
        ((TextView) findViewById(MoreResourceIds.hostId)).setText(this.message);
    }

    @Override
    public void onDismiss(@Nullable DialogInterface dialogInterface) {
        HandlerUtilsKt.cancelPending(dismissTask);
    }

    @Override
    public void show() {
        boolean isShowing = isShowing();
        if (!isShowing) {
            super.show();
            // Auto-dismiss after five seconds
            HandlerUtilsKt.runDelayed(5000L, dismissTask);
        }
    }
}
