package app.coin.task.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.analytics.events.AppUtils;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.model.TaskEntry;
import app.model.TaskStateMapper;
import app.model.WithdrawState;
import app.main.common.model.mode.DialogMode;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.ui.common.fragment.LazyLoadFragment;
import app.ui.common.decoration.GridSpacingItemDecoration;
import app.ui.common.decoration.base.BaseDialog;
import app.main.feature.ui.common.dialog.LoadingDialog;
import app.startup.StringDecoder;
import calendar.helper.CalendarHelper;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kyleduo.switchbutton.SwitchButton;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.coin.TaskInfoItemBean;
import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CoinTaskFragment extends LazyLoadFragment implements CompoundButton.OnCheckedChangeListener {

    private static final int TASK_ITEM_SPAN_COUNT = 4;
    private static final int TASK_ITEM_SPACING_DP = 4;

    public LoadingDialog loadingDialog;
    public TimerTask timerTask;
    public SwitchButton switchButton;
    public RecyclerView recyclerView;
    public Timer timer;
    public Group taskGroup;
    public boolean isRewardResumed;
    public TextView totalText;
    public boolean isTimerRunning;
    public long currentBaseTime;
    public long currentElapsedTime;
    public MoneyAdapter adapter;
    public TextView rewardText;
    public Map<Integer, View> viewCache;
    public GridSpacingItemDecoration spacingDecoration;

    static {
        StringDecoder.decode("");
        new Companion(null);
    }

    public CoinTaskFragment() {
        viewCache = new LinkedHashMap<>();
        int horizontalSpacing = AppUtils.dpToPx(TASK_ITEM_SPACING_DP);
        int verticalSpacing = AppUtils.dpToPx(TASK_ITEM_SPACING_DP);
        spacingDecoration = new TaskSpacingDecoration(horizontalSpacing, verticalSpacing);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.LAYOUT_FRAGMENT;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                null, 2046, null);
        isRewardResumed = true;
        scheduleItemClick(false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        View view = getRootView();
        if (view != null) {
            setupViews(view);
        }
    }

    public final void setupViews(View view) {
        switchButton = view.findViewById(ViewIds.ID_BANNER);
        if (KvStore.Companion.getBoolean(StringDecoder.decode(""), false)) {
            switchButton.toggle();
        }
        switchButton.setOnCheckedChangeListener(this);

        taskGroup = view.findViewById(ViewIds.ID_BUTTON);

        recyclerView = view.findViewById(ViewIds.ID_CONTAINER);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), TASK_ITEM_SPAN_COUNT));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        adapter = new MoneyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        totalText = view.findViewById(ViewIds.ID_SUBTITLE);

        rewardText = view.findViewById(ViewIds.ID_BADGE);

        ((TextView) view.findViewById(ViewIds.ID_ROOT)).setOnClickListener(v -> navigateToTaskPage());

        EventBus.getDefault().register(this);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TaskEntry task = (TaskEntry) adapter.getData().get(position);

        if (task.getWaitSeconds() < 0) {
            return;
        }

        onTaskClick(adapter, view, position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserDataUpdate(WithdrawState event) {
        updateTexts();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        isRewardResumed = true;
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null,
                null, 2046, null);
        loadTaskList();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        isRewardResumed = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isRewardResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isRewardResumed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        stopTimer();
        clearViewCache();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            XXPermissions.with(this).permission(new String[][]{Permission.Group.CALENDAR})
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            switchButton.toggle();
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            try {
                                CalendarHelper.Companion.register(requireContext());
                            } catch (Exception e) {
                            }
                            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
                        }
                    });
        } else {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), false);
        }
    }

    public final void navigateToTaskPage() {
        startActivity(new Intent(requireContext(), Channels.homeChannel().getTaskPageClass()));

        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Load task list and update UI
     */
    public final void loadTaskList() {
        Channels.homeChannel().requestTaskInfo((TaskInfoEntity info) -> {
            updateTexts();
            ArrayList<TaskInfoItemBean> taskInfo;
            List<TaskEntry> tasks;
            if (info != null && (taskInfo = info.getTaskInfo()) != null) {
                tasks = TaskStateMapper.collectTasks(taskInfo);
            } else {
                tasks = null;
            }
            if (tasks != null && !tasks.isEmpty()) {
                stopTimer();
                currentBaseTime = tasks.get(0).getNowTime();
                startTimer();
            }

            if (tasks != null && !tasks.isEmpty()) {
                taskGroup.setVisibility(View.VISIBLE);
            } else {
                taskGroup.setVisibility(View.GONE);
            }
            adapter.setList(tasks);
            scheduleItemClick(true);
            return Unit.INSTANCE;
        });
    }

    public final void onTaskClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof TaskEntry)) {
            return;
        }
        TaskEntry task = (TaskEntry) item;
        long totalWaitTime = task.getWaitSeconds() * 1000L;
        boolean isDouble = task.getDoubleFlag();
        long remainingTaskTime = totalWaitTime - currentElapsedTime;
        long timerCurrentTime = currentBaseTime + currentElapsedTime;
        long remainTimer = TimeUnit.HOURS.toMillis(1) - timerCurrentTime % TimeUnit.HOURS.toMillis(1);

        if (totalWaitTime == 0L || remainingTaskTime <= 0L) {
            AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(isDouble ? "" : ""), null, null, null, null, null, null,
                    null, null, null, null, 2046, null);
            Channels.coinChannel()
                    .showTimerDialogWithListener(requireContext(), isDouble, remainTimer, new TaskFinishCallback(this),
                            (dialog, success) -> {
                                AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(success ? "" : ""), null,
                                        null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, 131070, null);
                                requestReward(dialog, success, task.getTaskName());
                                return Unit.INSTANCE;
                            });
        } else if (remainingTaskTime > 0) {
            Channels.coinChannel()
                    .showTimerDialog(requireContext(), isDouble, remainingTaskTime,
                            new TaskCountdownCallback(this));
        }
    }

    public final void requestReward(Dialog dialog, boolean success, String taskName) {
        if (!Channels.homeChannel().checkTaskPermission(getContext())) return;
        Context context = getContext();
        if (context != null) {
            LoadingDialog loading = loadingDialog;
            if (loading == null) {
                loading = new LoadingDialog(context, null, null, 6, null);
            }
            loadingDialog = loading;
            loading.show();
            Channels.adsChannel().showRewardVideo(getActivity(), new AdCallback() {
                @Override
                public void onAdClose() {
                    super.onAdClose();
                    BaseDialog shownDialog = loadingDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onReward(String reward, String rewardType) {
                    super.onReward(reward, rewardType);
                    ICoinChannel channel = Channels.coinChannel();
                    ICoinChannel.DefaultImpls.showResultDialog$default(channel, context, DialogMode.AD_REWARD, null,
                            new RewardRequestAction(taskName, reward, rewardType), null, 20, null);
                }
            });
        }
    }

    public final void scheduleItemClick(boolean isForced) {
        if (!isRewardResumed) return;
        HandlerUtilsKt.runDelayedUntilEvent$default(this, 200L, null, () -> {
            if (isRewardResumed && adapter != null && adapter.getData().size() > 0) {
                OnItemClickListener onItemClickListener = adapter.getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, adapter.getRecyclerView(), 0);
                }
                isRewardResumed = false;
            }
            return Unit.INSTANCE;
        }, 2, null);
    }

    /**
     * 开始计时任务
     */
    public final void startTimer() {
        if (isTimerRunning) return;
        isTimerRunning = true;
        currentElapsedTime = 0L;

        timer = new ShadowTimer(StringDecoder.decode(""));

        timerTask = new TimerTask() {
            @Override
            public void run() {
                currentElapsedTime += 1000L;
                long timerCurrentTime = currentBaseTime + currentElapsedTime;
                // time left until the next full hour: a whole hour left when the hour has just turned
                long remainTimer = TimeUnit.HOURS.toMillis(1) - timerCurrentTime % TimeUnit.HOURS.toMillis(1);
                if (remainTimer > TimeUnit.HOURS.toMillis(1) - 1000L) {
                    loadTaskList();
                }
            }
        };

        timer.schedule(timerTask, 1000L, 1000L);
    }

    /**
     * 停止计时器
     */
    public final void stopTimer() {
        Timer runningTimer = timer;
        if (runningTimer != null) {
            isTimerRunning = false;
            runningTimer.cancel();
            timer = null;
        }
    }

    /**
     * 刷新任务列表
     */
    public final void refreshTasks() {
        loadTaskList();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public final void updateTexts() {
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) return;
        Activity currentActivity = getActivity();
        if (currentActivity != null && currentActivity.isDestroyed()) return;
        if (isDetached() || !isAdded()) return;
        WithdrawState instance = WithdrawState.instance;
        totalText.setText(String.format(getString(StyleIds.STRING_TITLE), instance.getAmount()));
        rewardText.setText(String.format(getString(StyleIds.STRING_HINT), instance.getRatio()));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
