package app.coin.signtask.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coin.sign.LayoutIds;
import app.coin.sign.StringIds;
import app.startup.StringDecoder;
import app.ui.toast.ToastKt;
import app.ui.common.decoration.base.BaseDialog;
import app.main.module.ui.common.dialog.ConfirmDialog;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.sdk.AppSdk;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatingDialog extends BaseDialog implements View.OnClickListener {
    public final boolean positiveMode;
    public final int starCount;

    public final Function3<Double, String, Integer, Unit> onRated;
    public final Context context;

    public ArrayList<TextView> ratingLabels;
    public boolean loading;

    public RatingDialog(Context context, int starCount, boolean positiveMode, Function3<? super Double, ? super String, ? super Integer, Unit> onRated) {
        super(context, inflateView(context), ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 24, null);

        this.context = context;
        this.starCount = starCount;
        this.positiveMode = positiveMode;
        this.onRated = (Function3<Double, String, Integer, Unit>) onRated;

        final class PendingHint extends Lambda implements Function0 {
            public PendingHint() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                if (!isRatingSent()) {
                    Context context = AppSdk.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                    ToastKt.showToast(context, StringDecoder.decode(""), 0);
                }
            }
        }
        new PendingHint();
    }

    // The content view has to exist before the super constructor runs
    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        View v = View.inflate(context, LayoutIds.ratingDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(v, StringDecoder.decode(""));
        return v;
    }

    public static void showMessage$default(RatingDialog ratingDialog, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        ratingDialog.showMessage(function0);
    }

    public final void bindViews() {
        TextView[] views = new TextView[7];
        TextView label1 = (TextView) findViewById(StringIds.ratingLabel1);
        Intrinsics.checkNotNullExpressionValue(label1, StringDecoder.decode(""));
        views[0] = label1;
        TextView label2 = (TextView) findViewById(StringIds.ratingLabel2);
        Intrinsics.checkNotNullExpressionValue(label2, StringDecoder.decode(""));
        views[1] = label2;
        TextView label3 = (TextView) findViewById(StringIds.ratingLabel3);
        Intrinsics.checkNotNullExpressionValue(label3, StringDecoder.decode(""));
        views[2] = label3;
        TextView label4 = (TextView) findViewById(StringIds.ratingLabel4);
        Intrinsics.checkNotNullExpressionValue(label4, StringDecoder.decode(""));
        views[3] = label4;
        TextView label5 = (TextView) findViewById(StringIds.ratingLabel5);
        Intrinsics.checkNotNullExpressionValue(label5, StringDecoder.decode(""));
        views[4] = label5;
        TextView label6 = (TextView) findViewById(StringIds.ratingLabel6);
        Intrinsics.checkNotNullExpressionValue(label6, StringDecoder.decode(""));
        views[5] = label6;
        TextView label7 = (TextView) findViewById(StringIds.ratingLabel7);
        Intrinsics.checkNotNullExpressionValue(label7, StringDecoder.decode(""));
        views[6] = label7;
        ratingLabels = CollectionsKt.arrayListOf(views);

        ConstraintLayout group = findViewById(StringIds.ratingGroup1);
        if (group != null) {
            group.setTag(1);
        }
        group = findViewById(StringIds.ratingGroup2);
        if (group != null) {
            group.setTag(2);
        }
        group = findViewById(StringIds.ratingGroup3);
        if (group != null) {
            group.setTag(3);
        }
        group = findViewById(StringIds.ratingGroup4);
        if (group != null) {
            group.setTag(4);
        }
        group = findViewById(StringIds.ratingGroup5);
        if (group != null) {
            group.setTag(5);
        }
        group = findViewById(StringIds.ratingGroup6);
        if (group != null) {
            group.setTag(6);
        }
        group = findViewById(StringIds.ratingGroup7);
        if (group != null) {
            group.setTag(7);
        }
        if (positiveMode) {
            ImageView tag = findViewById(StringIds.ratingSubmit);
            if(tag == null)
                return;
            tag.setTag(starCount);
        } else {
            ImageView tag = findViewById(StringIds.ratingSubmit);
            if(tag == null)
                return;
            tag.setTag(starCount + 1);
        }
    }

    public final void bindClickListeners() {
        ConstraintLayout group = findViewById(StringIds.ratingGroup1);
        if (group != null) {
            group.setOnClickListener(this);
        }
        group = findViewById(StringIds.ratingGroup2);
        if (group != null) {
            group.setOnClickListener(this);
        }
        group = findViewById(StringIds.ratingGroup3);
        if (group != null) {
            group.setOnClickListener(this);
        }
        group = findViewById(StringIds.ratingGroup4);
        if (group != null) {
            group.setOnClickListener(this);
        }
        group = findViewById(StringIds.ratingGroup5);
        if (group != null) {
            group.setOnClickListener(this);
        }
        group = findViewById(StringIds.ratingGroup6);
        if (group != null) {
            group.setOnClickListener(this);
        }
        group = findViewById(StringIds.ratingGroup7);
        if (group != null) {
            group.setOnClickListener(this);
        }
        ImageView tag = findViewById(StringIds.ratingSubmit);
        if (tag != null) {
            tag.setOnClickListener(this);
        }

        tag = findViewById(StringIds.ratingClose);
        if (tag != null) {
            tag.setOnClickListener(this);
        }
    }

    public final void setUp() {
        setCanceledOnTouchOutside(false);
        clearLabels(starCount);
        bindClickListeners();
    }

    public final void clearLabels(int count) {
        for (int i = 0; i < count; i++) {
            TextView label = null;
            if (ratingLabels != null) {
                label = ratingLabels.get(i);
            }
            if (label == null)
                continue;
            label.setText(StringDecoder.decode(""));
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        Channels.adsChannel().cancelAd();
    }

    @Override
    public void onClick(View view) {
        Integer viewId = null;
        boolean matched;
        if (view != null) {
            viewId = view.getId();
        }

        // Every rating item and the submit icon carry their value in the view tag
        if (viewId == null || viewId != StringIds.ratingGroup1) {
            matched = false;
        } else {
            matched = true;
        }

        if (!matched) {
            if (viewId == null || viewId != StringIds.ratingGroup2) {
                matched = false;
            } else {
                matched = true;
            }
        }

        if (!matched) {
            if (viewId == null || viewId != StringIds.ratingGroup3) {
                matched = false;
            } else {
                matched = true;
            }
        }

        if (!matched) {
            if (viewId == null || viewId != StringIds.ratingGroup4) {
                matched = false;
            } else {
                matched = true;
            }
        }

        if (!matched) {
            if (viewId == null || viewId != StringIds.ratingGroup5) {
                matched = false;
            } else {
                matched = true;
            }
        }

        if (!matched) {
            if (viewId == null || viewId != StringIds.ratingGroup6) {
                matched = false;
            } else {
                matched = true;
            }
        }

        if (!matched) {
            if (viewId == null || viewId != StringIds.ratingGroup7) {
                matched = false;
            } else {
                matched = true;
            }
        }

        if (!matched) {
            if (viewId == null || viewId != StringIds.ratingSubmit) {
                matched = false;
            } else {
                matched = true;
            }
        }

        if (matched) {
            if (!Channels.homeChannel().checkTaskPermission(context)) {
                return;
            }

            Object tag = view.getTag();
            if (tag != null) {
                selectRating(((Integer) tag).intValue());
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } else {
            if (viewId != null && viewId == StringIds.ratingClose) {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setUp();
    }

    public final boolean isRatingSent() {
        return false;
    }

    public final void selectRating(int rating) {
        if (positiveMode && rating > starCount) {
            Context context = AppSdk.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            ToastKt.showToast(context, StringDecoder.decode(""), 0);
        } else if (!positiveMode && rating > starCount + 1) {
            Context context = AppSdk.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            ToastKt.showToast(context, StringDecoder.decode(""), 0);
        } else {
            if (!loading) {
                showMessage$default(this, null, 1, null);
            }

            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);

            final class RewardHandler extends Lambda implements Function2 {
                public RewardHandler() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    onResult(((Number) o).doubleValue(), (String) o1);
                    return Unit.INSTANCE;
                }

                public final void onResult(double amount, String payoutId) {
                    Intrinsics.checkNotNullParameter(payoutId, StringDecoder.decode(""));
                    finishWith(false, amount, payoutId, rating);
                }
            }
            requestAd(new RewardHandler());
        }
    }

    public final void requestAd(Function2<? super Double, ? super String, Unit> callback) {
        if (loading) {
            return;
        }

        this.loading = true;
        if (this.context instanceof Activity) {
            Channels.adsChannel().showAd((Activity) context, new AdCallback() {
                @Override
                public void onLoaded() {
                    super.onLoaded();
                }

                @Override
                public void onShown() {
                    super.onShown();
                    Channels.adsChannel().reloadAd();
                }

                @Override
                public void onClosed() {
                    super.onClosed();
                    RatingDialog.this.loading = false;
                }

                @Override
                public void onError() {
                    super.onError();
                    RatingDialog.this.loading = false;

                    Context context = AppSdk.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                    ToastKt.showToast(context, StringDecoder.decode(""), 0, 4, null);
                }

                @Override
                public void onResult(String amount, String payoutId) {
                    super.onResult(amount, payoutId);

                    double amountVal = amount != null ? Double.parseDouble(amount) : 0.0;

                    callback.invoke(amountVal, payoutId == null ? "" : payoutId);
                }
            });
        }
    }

    public final void showMessage(Function0<Unit> okCallback) {
        final class CallbackForwarder extends Lambda implements Function0 {
            public CallbackForwarder() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                if (okCallback != null) {
                    okCallback.invoke();
                }
            }
        }
        ConfirmDialog messageDialog = new ConfirmDialog(context,
                StringDecoder.decode(""), new CallbackForwarder());
        messageDialog.show();
    }

    public final void finishWith(boolean cancelled, double amount, String payoutId, int rating) {
        dismiss();

        if (!cancelled) {
            Function3<Double, String, Integer, Unit> onRated = this.onRated;
            if (onRated != null) {
                onRated.invoke(amount, payoutId, rating);
            }
        }
    }
}
