package promotion.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.model.WithdrawState;
import app.core.common.model.PrizeItem;
import app.coin.sign.DailyStamp;
import app.coin.sign.LayoutIds;
import app.coin.sign.StringIds;
import drabenex.ccwwbh.drabenex.uuhhuuhbw.date.DateUtils;
import app.ui.common.decoration.base.BaseDialog;
import app.startup.StringDecoder;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.activity2.RotatingSelectorView;

public final class TaskRewardDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public final Context hostContext;
    public final Function0<Unit> onDismissCallback;
    public ImageView closeButton;
    public ImageView drawButton;
    public RotatingSelectorView prizeWheel;

    public TaskRewardDialog(Context context, Function0<Unit> onDismissCallback) {
        super(context, View.inflate(context, LayoutIds.taskRewardDialog, new FrameLayout(context)), ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 24, null);
        this.hostContext = context;
        this.onDismissCallback = onDismissCallback;
    }

    
    public static final void startDraw(TaskRewardDialog taskRewardDialog) {
        taskRewardDialog.drawPrize();
    }

    
    public static final void onDrawClick(TaskRewardDialog taskRewardDialog, View view) {
        Intrinsics.checkNotNullParameter(taskRewardDialog, StringDecoder.decode(""));
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 131070, null);
        taskRewardDialog.drawPrize();
    }

    public static final Function0 getOnDismissCallback(TaskRewardDialog taskRewardDialog) {
        return taskRewardDialog.onDismissCallback;
    }

    
    public static final void onCloseClick(TaskRewardDialog taskRewardDialog, View view) {
        Intrinsics.checkNotNullParameter(taskRewardDialog, StringDecoder.decode(""));
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 131070, null);
        taskRewardDialog.closeAndConfirm();
        DailyStamp.instance.markShown();
    }

    public final void drawPrize() {
        long lastTimestamp = Channels.homeChannel().getCoinTimestamp();
        boolean notToday = !(lastTimestamp != 0 && DateUtils.isToday(lastTimestamp));
        double parseDouble = Double.parseDouble(WithdrawState.instance.getAmount());

        Random random = new Random();

        // target 5 only for a high amount with the task open and no record today; otherwise 2 or 6 at random
        if ((parseDouble >= 3000.0 && Channels.homeChannel().isTaskAvailable()) && notToday) {
            RotatingSelectorView rotatingSelectorView = this.prizeWheel;
            if (rotatingSelectorView != null) {
                rotatingSelectorView.startSpinning(5);
                return;
            }
            return;
        }
        int nextInt = random.nextInt(2);
        RotatingSelectorView rotatingSelectorView2 = this.prizeWheel;
        if (rotatingSelectorView2 == null) {
            return;
        }
        if (nextInt != 0) {
            if (nextInt != 1) {
                return;
            }
            RotatingSelectorView rotatingSelectorView3 = this.prizeWheel;
            if (rotatingSelectorView3 == null) {
                return;
            }
            rotatingSelectorView3.startSpinning(6);
            return;
        }
        rotatingSelectorView2.startSpinning(2);
    }

    public final void closeAndConfirm() {
        dismiss();
        Channels.adsChannel().markClosed();
        Function0<Unit> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final void initViews() {
        this.closeButton = (ImageView) findViewById(StringIds.closeButton);
        this.drawButton = (ImageView) findViewById(StringIds.drawButton);
        this.prizeWheel = (RotatingSelectorView) findViewById(StringIds.prizeWheel);

        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TaskRewardDialog.onCloseClick(TaskRewardDialog.this, view);
                }
            });
        }

        ImageView imageView2 = this.drawButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TaskRewardDialog.onDrawClick(TaskRewardDialog.this, view);
                }
            });
        }

        RotatingSelectorView rotatingSelectorView = this.prizeWheel;
        if (rotatingSelectorView != null) {
            rotatingSelectorView.setOnItemListener(new RotatingSelectorView.OnItemListener() {
                @Override
                public void onClick() {
                    AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, 131070, null);
                    TaskRewardDialog.startDraw(TaskRewardDialog.this);
                }

                @Override
                public void onSelected(int i) {
                    TaskRewardDialog.this.dismiss();
                    if (i == 5) {
                        Channels.coinChannel().showAlert(TaskRewardDialog.this.getHostContext(), TaskRewardDialog.getOnDismissCallback(TaskRewardDialog.this));
                    } else {
                        Channels.coinChannel().showPrompt(TaskRewardDialog.this.getHostContext(), TaskRewardDialog.getOnDismissCallback(TaskRewardDialog.this));
                    }
                }
            });
        }

        RotatingSelectorView rotatingSelectorView2 = this.prizeWheel;
        if (rotatingSelectorView2 != null) {
            rotatingSelectorView2.setData(buildPrizeItems());
        }
    }

    public final ArrayList<PrizeItem> buildPrizeItems() {
        ArrayList<PrizeItem> arrayList = new ArrayList<>();
        arrayList.add(new PrizeItem(StringDecoder.decode(""), -1));
        arrayList.add(new PrizeItem(StringDecoder.decode(""), -1));
        arrayList.add(new PrizeItem(StringDecoder.decode(""), 0));
        arrayList.add(new PrizeItem(StringDecoder.decode(""), -1));
        arrayList.add(new PrizeItem(StringDecoder.decode(""), -1));
        arrayList.add(new PrizeItem(StringDecoder.decode(""), 0));
        arrayList.add(new PrizeItem(StringDecoder.decode(""), 1));
        arrayList.add(new PrizeItem(StringDecoder.decode(""), -1));
        return arrayList;
    }

    public final Context getHostContext() {
        return this.hostContext;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        initViews();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046,
                null);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
