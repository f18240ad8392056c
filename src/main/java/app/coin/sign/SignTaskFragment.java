/*
 * Runs a sign-in reward screen: it shows a step counter, a coin balance with a progress bar, a
 * six-day check-in row, a countdown to the next full hour, and coin and ad dialogs whose rewards
 * end in a coin-fly animation. onFirstVisible loads home info and starts runTaskFlow, a chain of
 * callbacks: an optional countdown ad, a state report, an optional reward ad, then the guide
 * tooltips. Ad and dialog listeners write the amount and order id into shared Ref holders. A later
 * callback reads those holders and sends them with requestRelationTask. Its result reaches
 * applyRelationTask, which measures start and end points and posts handler messages that fly six
 * coin icons 100 ms apart. Views come from a cache that is cleared in onDestroyView. EventBus is
 * registered in bindViews and unregistered in onDestroyView, and the step-counter baseline is
 * 30000 while the screen is shown and 1800000 while it is hidden.
 */
package app.coin.sign;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeza.arch.lifecycle.LiveDataExt;
import cache.CacheManager;
import com.weldeza.bridge.coin.IncentContentsItemBean;
import com.weldeza.bridge.coin.SignPromotionBean;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.coin.TaskInfoEntity;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import com.weldeza.common.lifecycle.FrontEvent;
import app.model.WithdrawState;
import app.main.common.model.mode.DialogMode;
import com.weldeza.common.step.event.StepRecord;
import ads.dialog.AdDialogHelper;
import app.coin.signtask.dialog.CoinDialogHelper;
import app.coin.dialog2.DialogHelper;
import drabenex.ccwwbh.drabenex.whwwcwwcu.animation.ShakePage;
import drabenex.ccwwbh.drabenex.whwwcwwcu.animation.SlidePage;
import app.coin.task.TaskStats;
import app.coin.task.ui.RewardBeanAction;
import promotion.timer.DefaultCountdownTimer;
import promotion.dialog.TaskDialogHelper;
import app.ui.common.fragment.LazyLoadFragment;
import com.weldeza.module.ui.tooltip.Tooltip;
import com.weldeza.module.ui.tooltip.TooltipBuilder;
import app.startup.StringDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sign task screen: step counter, coin progress, daily sign row, hourly countdown,
 * coin task dialogs and the coin-fly / icon-shake animations.
 */
public final class SignTaskFragment extends LazyLoadFragment implements View.OnClickListener {

    // ── Animation / icon state ─────────────────────────────────────────────
    public AnimatorSet animatorA;
    /**
     * animatorA, this field and animatorC hold the shake sets for the three bubble icons.
     * setupIconAnimators builds them, startIconAnimations starts them after layout, and onDestroy
     * cancels and nulls them.
     */
    public AnimatorSet animatorB;
    public AnimatorSet animatorC;

    /**
     * Holds the fly-coin ImageViews that createFlyIcons adds to the fly root; the handler message
     * index i picks entry i, and the sequence stops at this list's size.
     */
    public final List<ImageView> iconViews   = new ArrayList<>();
    /**
     * Holds drawable ids, one per fly icon; createFlyIcons clears and refills this list with six
     * entries before it creates the views.
     */
    public final List<Integer>   iconResIds  = new ArrayList<>();

    /**
     * Holds the last indicator animator; updateProgressBar cancels it before starting a new one so
     * that two animators never drive the indicator at once.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Holds the latest task info from the view model and stays null until the first emission; the
     * ad reward callbacks check it for null before they compute task flags from it.
     */
    public TaskInfoEntity taskInfoEntity;
    /**
     * Set to true when flag index 2 from computeTaskFlags is 0; onCoinClicked passes it to the
     * coin dialog.
     */
    public boolean         isFinished;
    /**
     * Holds the six day-row TextViews from collectAmountViews, in day order; an entry is null when
     * its view is missing, and setTaskMode skips null entries.
     */
    public ArrayList<TextView> amountViews;

    /**
     * Holds the last mode passed to setTaskMode; onCoinClicked passes it to the coin dialog as the
     * current state of the row.
     */
    public int taskMode;

    /**
     * Scratch array that moveIconAlong reuses for the getPosTan output on every frame. Each frame
     * writes and reads it in one main-thread call, so several flying icons can share it.
     */
    public final float[] posBuffer = new float[2];
    /**
     * The what code, 99, that computePositions and sendDelayedUpdate stamp on their messages; the
     * handler ignores any other code.
     */
    public final int     msgUpdateCounter = 99;
    /**
     * A single animator that runs from 0 to 100 as a percentage of the step delta;
     * animateCounterTo removes its old listeners before each run.
     */
    public final ValueAnimator counterAnimator = ValueAnimator.ofFloat(0f, 100f);

    /**
     * Replaced on every animateFly call, so onDestroy can only cancel the most recent flight.
     */
    public AnimatorSet flyAnimatorSet;
    /**
     * Fly start and end points in fly-root coordinates. computePositions writes them, and the
     * handler reads them for every icon in the sequence, so all six icons follow the same path.
     */
    public float startX, startY, endX, endY;

    /**
     * The bubble guide tooltip built by showTooltip; the shake callback and handleTooltipTarget
     * dismiss it through this field.
     */
    public Tooltip tooltip;
    /**
     * pendingLogA and this flag are set to true when their tooltip is confirmed and to false when
     * it is dismissed; logPendingEvents logs one event for each flag that is set.
     */
    public boolean pendingLogA;
    public boolean pendingLogB;

    /**
     * Cancelled and cleared in onDestroy along with the animators.
     */
    public DefaultCountdownTimer countDownTimer;

    // ── Fragment lifecycle ──────────────────────────────────────────────────

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_sign_task;
    }

    /**
     * True while the fragment is visible. onFrontEvent changes the step baseline only when this is
     * true, so a hidden fragment keeps the 1800000 baseline when the app comes to the front.
     */
    public boolean active = true;

    /**
     * Left empty; views are wired in onViewCreated through setupCountdown and bindViews.
     */
    @Override
    public void initViews(Bundle bundle) {

    }

    /**
     * Creates HomeViewModel on the first getValue call. It lives in this fragment's own
     * ViewModelStore (StoreProducer over OwnerProducer(this)), so it survives configuration
     * changes but is not shared with the activity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new StoreProducer(new OwnerProducer(this)), this::getDefaultViewModelCreationExtras,
            new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            // The factory comes from the CacheManager singleton. requireContext throws if the
            // fragment is not attached, so the view model must first be read while the fragment is
            // attached.
            CacheManager tracker = CacheManager.INSTANCE;
            Context requireContext = SignTaskFragment.this.requireContext();
            return tracker.createManager(requireContext);
        }
    });

    @Override
    public void onFirstVisible() {
        // Order matters here: set the fast baseline, move the counter to the current steps, ask
        // for home info so the task-info LiveData emits, then start the ad and tooltip chain.
        super.onFirstVisible();
        active = true;
        Channels.stepCounterChannel().setStepBaseline(30000L);
        // A mask of 1 makes the helper read the current step count, so the toValue of 0 is
        // ignored.
        animateCounterToDefault(this, 0, 1, null);
        getHomeViewModel().loadHomeInfo();
        runTaskFlow();
    }

    @Override
    public void onVisible() {
        // Restores the fast baseline and marks the fragment active; unlike onFirstVisible it does
        // not reload anything or rerun the task flow.
        super.onVisible();
        active = true;
        Channels.stepCounterChannel().setStepBaseline(30000L);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Clearing active before setting the slow baseline stops later front events from switching
        // back to the fast baseline while the screen is hidden.
        active = false;
        Channels.stepCounterChannel().setStepBaseline(1800000L);
    }

    // ── Lifecycle ──────────────────────

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupCountdown runs first because it fills amountViews and the fly icons. The observer
        // that bindViews registers can deliver task info at once, and setTaskInfo then calls
        // setTaskMode, which reads amountViews.
        super.onViewCreated(view, savedInstanceState);
        setupCountdown();
        bindViews();
    }

    /**
     * Created when the fragment is constructed, so it runs on that thread's looper. Each message
     * with code 99 flies icon obj, then queues obj+1 after 100 ms. For example, index 0 flies at
     * once and index 5 about 500 ms later, and index 6 stops the chain.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == msgUpdateCounter) {
                Object obj = msg.obj;
                // obj holds a boxed Integer, set by computePositions or sendDelayedUpdate, which
                // is unboxed here.
                int i = (int) obj;
                if (i < SignTaskFragment.this.iconViews.size()) {
                    SignTaskFragment.this.animateFly(SignTaskFragment.this.startX, SignTaskFragment.this.startY, SignTaskFragment.this.endX, SignTaskFragment.this.endY, SignTaskFragment.this.iconViews.get(i),
                            false);
                    SignTaskFragment.this.sendDelayedUpdate(i + 1);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Tears down everything that outlives a single view: the countdown, the ads and dialogs of
        // the helpers, the coin dialog channel, every held animator and timer, and the ads
        // channel. Fields are nulled after they are cancelled.
        super.onDestroy();
        CountdownView countdownView = (CountdownView) findView(StringIds.countdown_view);
        if (countdownView != null) {
            countdownView.stop();
        }
        AdDialogHelper.instance.destroyAds();
        DialogHelper.INSTANCE.dismiss();
        CoinDialogHelper.instance.destroyChannel();
        AnimatorSet animatorSet = this.animatorA;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.animatorA = null;
        AnimatorSet animatorSet2 = this.animatorB;
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }
        this.animatorB = null;
        AnimatorSet animatorSet3 = this.animatorC;
        if (animatorSet3 != null) {
            animatorSet3.cancel();
        }
        this.animatorC = null;
        DefaultCountdownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        AnimatorSet animatorSet4 = this.flyAnimatorSet;
        if (animatorSet4 != null) {
            animatorSet4.cancel();
        }
        this.flyAnimatorSet = null;
        Channels.adsChannel().release();
    }

    @Override
    public void onDestroyView() {
        // Undoes bindViews and the fly sequence. Unregistering pairs with the register in
        // bindViews, removing messages stops the fly chain from reaching views that are gone, and
        // clearing the cache keeps views of the old hierarchy from being returned for a new one.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        clearViewCache();
    }

    // ── Subscriptions

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFrontEvent(FrontEvent event) {
        // Only the visible fragment changes the baseline: 30000 when the app is in front and
        // 1800000 when it is not.
        if (active) {
            if (event.isFront()) {
                Channels.stepCounterChannel().setStepBaseline(30000L);
            } else {
                Channels.stepCounterChannel().setStepBaseline(1800000L);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStepsCountRefreshedEvent(StepRecord event) {
        // A mask of 1 re-reads the current step count; animateCounterTo then only moves the
        // counter up.
        animateCounterToDefault(this, 0, 1, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserDataUpdate(WithdrawState state) {
        // Exactly 50 percent is the only value passed on to DailyStamp; every update still
        // refreshes the coin texts and the progress bar.
        if (state.getPercent() == 50) {
            DailyStamp.instance.onPercentChanged(state.getPercent());
        }
        refreshCoinTexts();
    }

    // ── View binding ───────────────────────────────────────────────────────

    public final void bindViews() {
        // Called once per view creation from onViewCreated. EventBus rejects a second register of
        // the same subscriber, so this must stay paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // Every clickable view uses this fragment as its listener; onClick tells them apart by id,
        // and a view missing from the layout is skipped.
        ImageView bubbleView1 = (ImageView) findView(StringIds.iv_bubble_1);
        if (bubbleView1 != null) {
            bubbleView1.setOnClickListener(this);
        }
        ImageView bubbleView2 = (ImageView) findView(StringIds.iv_bubble_2);
        if (bubbleView2 != null) {
            bubbleView2.setOnClickListener(this);
        }
        ImageView bubbleView3 = (ImageView) findView(StringIds.iv_bubble_3);
        if (bubbleView3 != null) {
            bubbleView3.setOnClickListener(this);
        }
        ConstraintLayout coinBoxLayout = (ConstraintLayout) findView(StringIds.layout_coin_box);
        if (coinBoxLayout != null) {
            coinBoxLayout.setOnClickListener(this);
        }
        ConstraintLayout entryLayout = (ConstraintLayout) findView(StringIds.layout_entry);
        if (entryLayout != null) {
            entryLayout.setOnClickListener(this);
        }
        LottieAnimationView entryLottie = (LottieAnimationView) findView(StringIds.lottie_entry);
        if (entryLottie != null) {
            entryLottie.setOnClickListener(this);
        }
        CountdownView countdownView = (CountdownView) findView(StringIds.countdown_view);
        if (countdownView != null) {
            countdownView.setOnClickListener(this);
        }
        // Each TaskInfoEntity the view model emits goes to setTaskInfo, which refreshes the coin
        // texts, the finished flag and the day row.
        LiveDataExt.observe(this,
                getHomeViewModel().getTaskInfo(),
                new Function1<TaskInfoEntity, Unit>() {
                    @Override
                    public Unit invoke(TaskInfoEntity obj) {
                        onTaskInfo(obj);
                        return Unit.INSTANCE;
                    }

                    public final void onTaskInfo(TaskInfoEntity taskInfoEntity) {
                        SignTaskFragment signTaskFragment = SignTaskFragment.this;
                        signTaskFragment.setTaskInfo(taskInfoEntity);
                    }
                }
        );
    }

    // ── View caching ───────────────────────────────────────────────────────

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Looks in the cache first. On a miss it searches the current root view and caches only
     * non-null results, so an id that is not found is searched again on the next call. The result
     * is null when there is no view yet or no match.
     */
    public View findView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // After this, findView looks views up from the current root again.
        this.viewCache.clear();
    }

    // ── Task flow entry ────────────────────────────────────────────────────

    public final void runTaskFlow() {
        // Builds two switches: i is 1 when logged in, and the mode is 1 when signed in or
        // verified. A logged-out user skips the countdown ad, and mode 0 skips the reward ad. For
        // example, logged in but neither signed in nor verified: the countdown ad shows, and on
        // close the flow reports state and calls showRewardAd with mode 0, which goes straight to
        // TaskRewardCallback and the tooltips.
        int i;
        if (Channels.homeChannel().isLoggedIn()) {
            i = 1;
        } else {
            i = 0;
        }
        int signedIn;
        if (Channels.homeChannel().isSignedIn() || Channels.homeChannel().isVerified()) {
            signedIn = 1;
        } else {
            signedIn = 0;
        }
        // This local equals signedIn and hides the taskMode field, which this method leaves
        // unchanged.
        int taskMode = signedIn == 0 ? 0 : 1;
        logLoginState();
        // The TaskStats mode is set before any ad shows; the reward-ad close callbacks set it back
        // to 0.
        TaskStats.INSTANCE.setMode(taskMode);
        // Copies into final locals so the anonymous callback can capture them.
        final int finalTaskMode = taskMode;
        final int finalI = i;
        showCountdownRewardAd(i, taskMode, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                SignTaskFragment.this.reportTaskState();
                SignTaskFragment signTaskFragment = SignTaskFragment.this;
                signTaskFragment.showRewardAd(finalI, finalTaskMode, new TaskRewardCallback(signTaskFragment));
                return Unit.INSTANCE;
            }
        });
    }

    public final void reportTaskState() {
        // Picks a value for the state event: the signed-in value when signed in, otherwise the
        // verified value when verified, otherwise a third value.
        String taskState = StringDecoder.decode(Channels.homeChannel().isSignedIn() ? ""
                : Channels.homeChannel().isVerified() ? "" : "");
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), taskState, null, null, null, null, null, null, null, null, null, 2044, null);
    }

    // ── Coin task dialog ───────────────────────────────────────────────────

    public final void showCoinTaskDialog() {
        // Logs an event, resets DialogHelper, then shows the SIGN_TASK dialog with four callbacks.
        // The claim callback fills the shared amount and order id. The fail callback submits them
        // as a relation task. The first callback may open the withdraw dialog. The last callback
        // starts the coin fly.
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        // The amount starts at 0.0 and the order id at an empty string, and they keep those values
        // until the dialog reports a claim through OnCoinClaimed.
        kotlin.jvm.internal.Ref.DoubleRef valueRef = new kotlin.jvm.internal.Ref.DoubleRef();
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        objectRef.element = "";
        DialogHelper.INSTANCE.reset();
        DialogHelper.showDialog$default(DialogHelper.INSTANCE, getHostActivity(), DialogMode.SIGN_TASK, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The withdraw dialog opens only while withdrawing is allowed and DailyStamp says
                // it has not been shown yet.
                if (Channels.homeChannel().canWithdraw() && !DailyStamp.instance.isWithdrawShown()) {
                    TaskDialogHelper.showDialog$default(TaskDialogHelper.INSTANCE, accessHostActivity(SignTaskFragment.this), null, 2, null);
                }
                return Unit.INSTANCE;
            }
        }, new OnCoinClaimed(valueRef, objectRef), new OnCoinFail(valueRef, objectRef), new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                // The fly goes from the coin-source Lottie view to the coin amount text, measured
                // inside the fly root; a missing view skips the animation.
                accessComputePositions(SignTaskFragment.this, (LottieAnimationView) SignTaskFragment.this.findView(StringIds.lottie_coin_source), (TextView) SignTaskFragment.this.findView(StringIds.tv_coin_amount), (ConstraintLayout) SignTaskFragment.this.findView(StringIds.layout_fly_root));
                return Unit.INSTANCE;
            }
        }, false, 64, null
        );
    }

    // ── Reward ads ─────────────────────────────────────────────────────────

    public final void showRewardAd(int i, int i2, Function0<Unit> function0) {
        // Mode 0 shows no ad: it resets DailyStamp, destroys its ads if it is unavailable, and
        // continues the chain at once.
        if (i2 == 0) {
            DailyStamp.instance.reset();
            if (!DailyStamp.instance.isAvailable()) {
                DailyStamp.instance.destroyAds();
            }
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        // Shared between the show listener, which writes them, and the reward callback, which
        // reads them when it submits the relation task.
        kotlin.jvm.internal.Ref.DoubleRef valueRef = new kotlin.jvm.internal.Ref.DoubleRef();
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        objectRef.element = "";
        // DailyStamp availability chooses the dialog: an interstitial when it is unavailable, a
        // countdown dialog otherwise. Both take the same kinds of callbacks.
        if (!DailyStamp.instance.isAvailable()) {
            AdDialogHelper.instance.showInterstitialDialog(getHostActivity(), i2, new AdShowListener(valueRef, objectRef), new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                    int[] taskFlags = null;
                    if (accessTaskInfoEntity(SignTaskFragment.this) != null) {
                        TaskStats taskStats = TaskStats.INSTANCE;
                        TaskInfoEntity taskInfo = accessTaskInfoEntity(SignTaskFragment.this);
                        taskFlags = taskStats.computeTaskFlags(taskInfo);
                    }
                    // getOrNull yields null when the flag array has fewer than two entries, and
                    // that case counts as flag 0. The two callbacks apply the returned bean in the
                    // same way.
                    Integer flag = taskFlags != null ? ArraysKt.getOrNull(taskFlags, 1) : null;
                    int rewardFlag = flag != null ? flag : 0;
                    if (rewardFlag == 1) {
                        Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), valueRef.element, objectRef.element, new AdCallbackA(SignTaskFragment.this));
                    } else {
                        Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), valueRef.element, objectRef.element, new AdCallbackB(SignTaskFragment.this));
                    }
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    // On close the TaskStats mode goes back to 0, the coin fly starts, and only
                    // then does the chain continue to the next step.
                    TaskStats.INSTANCE.setMode(0);
                    accessComputePositions(SignTaskFragment.this, (LottieAnimationView) SignTaskFragment.this.findView(StringIds.lottie_coin_source), (TextView) SignTaskFragment.this.findView(StringIds.tv_coin_amount), (ConstraintLayout) SignTaskFragment.this.findView(StringIds.layout_fly_root));
                    Function0<Unit> function02 = function0;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Same reward and close handling as the interstitial branch, using the countdown
            // dialog with mode i2.
            AdDialogHelper.instance.showCountdownDialog(getHostActivity(), i2, new AdShowCallback(valueRef, objectRef), new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                    int[] taskFlags = null;
                    if (accessTaskInfoEntity(SignTaskFragment.this) != null) {
                        TaskStats taskStats = TaskStats.INSTANCE;
                        TaskInfoEntity taskInfo = accessTaskInfoEntity(SignTaskFragment.this);
                        taskFlags = taskStats.computeTaskFlags(taskInfo);
                    }
                    Integer flag = taskFlags != null ? ArraysKt.getOrNull(taskFlags, 1) : null;
                    int rewardFlag = flag != null ? flag : 0;
                    if (rewardFlag == 1) {
                        Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), valueRef.element, objectRef.element, new AdCallbackC(SignTaskFragment.this));
                    } else {
                        Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), valueRef.element, objectRef.element, new AdCallbackD(SignTaskFragment.this));
                    }
                    return Unit.INSTANCE;
                }
            }, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    TaskStats.INSTANCE.setMode(0);
                    accessComputePositions(SignTaskFragment.this, (LottieAnimationView) SignTaskFragment.this.findView(StringIds.lottie_coin_source), (TextView) SignTaskFragment.this.findView(StringIds.tv_coin_amount), (ConstraintLayout) SignTaskFragment.this.findView(StringIds.layout_fly_root));
                    Function0<Unit> function02 = function0;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            );
        }
    }

    public final void showCountdownRewardAd(int i, int i2, final Function0<Unit> function0) {
        // i is 0 when logged out: there is no ad, and the next step runs at once; a null next step
        // ends the chain.
        if (i == 0) {
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        kotlin.jvm.internal.Ref.DoubleRef valueRef = new kotlin.jvm.internal.Ref.DoubleRef();
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        objectRef.element = "";
        // The dialog's mode is i, which is always 1 here. Closing it runs
        // CountdownRewardCloseCallback, which continues the chain whether or not a reward was
        // earned.
        AdDialogHelper.instance.showCountdownDialog(getHostActivity(), i, new AdShowCallbackB(valueRef, objectRef), new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                int[] taskFlags = null;
                if (accessTaskInfoEntity(SignTaskFragment.this) != null) {
                    TaskStats taskStats = TaskStats.INSTANCE;
                    TaskInfoEntity taskInfo = accessTaskInfoEntity(SignTaskFragment.this);
                    taskFlags = taskStats.computeTaskFlags(taskInfo);
                }
                // Flag index 0 chooses the callback, and a missing flag counts as 0; both
                // callbacks apply the bean through applyRelationTask.
                int firstFlag = 0;
                if (taskFlags != null) {
                    Integer orNull = ArraysKt.getOrNull(taskFlags, 0);
                    if (orNull != null) {
                        firstFlag = orNull;
                    }
                }
                if (firstFlag == 0) {
                    Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), valueRef.element, objectRef.element, new CountdownRewardCallbackA(SignTaskFragment.this));
                } else {
                    Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), valueRef.element, objectRef.element, new CountdownRewardCallbackB(SignTaskFragment.this));
                }
                return Unit.INSTANCE;
            }
        }, new CountdownRewardCloseCallback(function0));
    }

    // ── Progress bar ───────────────────────────────────────────────────────

    public final void updateProgressBar() {
        // The coin count from WithdrawState sets the bar directly as its progress value and also
        // drives the indicator position.
        int progress = WithdrawState.instance.getCoinCount();
        ProgressBar progressBarView = (ProgressBar) findView(StringIds.progress_withdraw);
        if (progressBarView != null) {
            progressBarView.setProgress(progress);
        }

        // Converts the percentage to a pixel offset along the bar: 40 on a bar 500 px wide gives
        // 40 * 500 / 100 = 200. Before layout the measured width is 0, so the offset is 0.
        float progress2 = (float) progress * ((ProgressBar) findView(StringIds.progress_withdraw)).getMeasuredWidth() / 100;
        ObjectAnimator objectAnimator = this.progressAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }

        TextView progressTextView = (TextView) findView(StringIds.tv_progress);
        if (progressTextView != null) {
            // The label shows the same number followed by a percent sign.
            progressTextView.setText(StringDecoder.decode("") + progress + "%");
        }

        FrameLayout indicatorLayout = (FrameLayout) findView(StringIds.layout_progress_indicator);
        if (indicatorLayout != null) {
            // Animates the indicator from its current value to the offset; the new animator is
            // kept so that the next call can cancel it.
            ObjectAnimator indicatorAnimator = ObjectAnimator.ofFloat(indicatorLayout, StringDecoder.decode(""), progress2);
            this.progressAnimator = indicatorAnimator;
            if (indicatorAnimator != null) {
                indicatorAnimator.start();
            }
        }
    }

    public final void setTaskMode(int mode) {
        this.taskMode = mode;
        // Mode n sets the text of the first n day views; 7 is capped at six, so it fills the whole
        // row. For example, mode 3 updates days 1 to 3, and mode 0 updates none.
        int n = mode == 7 ? 6 : mode;

        for (int i = 0; i < n; i++) {
            // amountViews is null until collectAmountViews runs; in that case, and for a missing
            // view, the entry is skipped.
            TextView view = this.amountViews != null ? this.amountViews.get(i) : null;
            if (view != null) {
                view.setText(StringDecoder.decode(""));
            }
        }

        // Mode 7 swaps the background of the days row
        if (mode == 7) {
            ConstraintLayout targetLayout = (ConstraintLayout) this.findView(StringIds.layout_sign_days);
            if (targetLayout != null) {
                targetLayout.setBackground(ContextCompat.getDrawable(this.getHostActivity(), DrawableIds.bg_sign_days_full));
            }
        }
    }

    public final void refreshCoinTexts() {
        // Balance text: the amount from WithdrawState between two fixed strings.
        TextView balanceView = (TextView) findView(StringIds.tv_coin_amount);
        if (balanceView != null) {
            balanceView.setText(StringDecoder.decode("") + WithdrawState.instance.getAmount() + StringDecoder.decode(""));
        }

        // Withdraw text: the ratio from WithdrawState followed by a fixed suffix.
        TextView ratioView = (TextView) findView(StringIds.tv_withdraw_amount);
        if (ratioView != null) {
            ratioView.setText(WithdrawState.instance.getRatio() + StringDecoder.decode(""));
        }

        // The progress bar is refreshed last, so all three views update from the same
        // WithdrawState reading.
        updateProgressBar();
    }

    public final HomeViewModel getHomeViewModel() {
        // The first call creates the view model through the lazy factory.
        return (HomeViewModel) this.viewModel.getValue();
    }

    /**
     * Logs one event for each pending flag that a tooltip confirm has set.
     */
    public final void logPendingEvents() {
        if (this.pendingLogA) {
            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        }

        if (this.pendingLogB) {
            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        }
    }

    public final void navigateWithoutTransition() {
        // Opens the task page activity that the home channel supplies. The zero transition below
        // applies only when the fragment's context is an Activity.
        startActivity(new Intent(requireContext(), Channels.homeChannel().getTaskPageClass()));
        Context ctx = this.getContext();
        Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    public final void animateCounterTo(int toValue) {
        // Reads the number currently shown. A missing view gives the text "null" and a non-numeric
        // text fails to parse; both become -1, which means unknown.
        Ref.IntRef lastValue = new Ref.IntRef();
        try {
            TextView textView = (TextView) findView(StringIds.tv_steps);
            Integer readCounter = StringsKt.toIntOrNull(String.valueOf(textView != null ? textView.getText() : null));
            lastValue.element = readCounter != null ? readCounter.intValue() : -1;
        } catch (Exception e) {
            lastValue.element = -1;
        }

        // Nothing happens when the current value is unknown or already equals the target.
        if (lastValue.element == -1 || lastValue.element == toValue) {
            return;
        }

        final Ref.IntRef finalLastValue = lastValue;
        final int finalToValue = toValue;
        final int delta = toValue - lastValue.element;

        // The counter only moves up; a lower target leaves the shown value as it is.
        if (delta <= 0) {
            return;
        }

        final int base = finalLastValue.element;
        // A rise of exactly one is written at once with no animation.
        if (base + 1 == finalToValue) {
            TextView finalTextView = (TextView) this.findView(StringIds.tv_steps);
            if (finalTextView != null) {
                finalTextView.setText(String.valueOf(finalToValue));
            }

        } else {
            // Old listeners are removed first, so a run still in progress with its own base and
            // delta stops writing to the text.
            this.counterAnimator.removeAllUpdateListeners();
            this.counterAnimator.setDuration(2700L);
            this.counterAnimator.start();
            // Over 2700 ms the text goes from base to target. For example, base 1000 and target
            // 1500 at animated value 40 show 1000 + (int)(0.4 * 500) = 1200.
            this.counterAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (given0) ->
                    updateCounterText(delta, this, finalLastValue, given0));
        }
    }

    public final AnimatorSet createShake(View target) {
        AnimatorSet set = new AnimatorSet();
        // The first phase swings the property to 10 and back to 0, and the second swings it to -10
        // and back. The second repeats forever in reverse, so the set never ends by itself and
        // must be cancelled.
        ObjectAnimator phase1 = ObjectAnimator.ofFloat(target, StringDecoder.decode(""), new float[]{0.0F, 10.0F, 0.0F});
        ObjectAnimator phase2 = ObjectAnimator.ofFloat(target, StringDecoder.decode(""), new float[]{0.0F, -10.0F, 0.0F});

        phase2.setRepeatMode(ValueAnimator.REVERSE);
        phase2.setRepeatCount(ValueAnimator.INFINITE);

        // AnimatorSet.setDuration overrides both children, so each phase takes 1500 ms.
        set.setDuration(1500L);
        set.playSequentially(phase1, phase2);
        return set;
    }

    public final void setupFlyIcons() {
        // Adds the six fly icons to the fly root; setupCountdown calls this once per view
        // creation.
        this.createFlyIcons();
    }

    public final void setupIconAnimators() {
        // Cancels any running shake sets before new ones replace them, so no old set keeps
        // animating a view.
        if (this.animatorA != null) {
            this.animatorA.cancel();
        }
        if (this.animatorB != null) {
            this.animatorB.cancel();
        }
        if (this.animatorC != null) {
            this.animatorC.cancel();
        }
        ImageView bubbleView1 = (ImageView) findView(StringIds.iv_bubble_1);
        if (bubbleView1 != null) {
            this.animatorA = this.createShake(bubbleView1);
        }
        ImageView bubbleView2 = (ImageView) findView(StringIds.iv_bubble_2);
        if (bubbleView2 != null) {
            this.animatorB = this.createShake(bubbleView2);
        }

        ImageView bubbleView3 = (ImageView) findView(StringIds.iv_bubble_3);
        if (bubbleView3 != null) {
            this.animatorC = this.createShake(bubbleView3);
        }

        ConstraintLayout container = (ConstraintLayout) findView(StringIds.layout_sign_days);
        if (container != null) {
            // Starting in a posted runnable waits until the row has been laid out. If the days
            // container is missing, the sets are built but never started here.
            container.post(() -> startIconAnimations(this));
        }

    }

    public final void setupCountdown() {
        // Order: the day views, then the shake sets, then the fly icons, and the countdown last.
        collectAmountViews();
        setupIconAnimators();
        setupFlyIcons();
        // Count down to the next full hour
        long hour = 3600000;
        // Milliseconds until the next full hour. For example, if the clock is 1,200,000 ms (20
        // minutes) past the hour, the countdown gets 3,600,000 - 1,200,000 = 2,400,000 ms (40
        // minutes).
        long timeCountDown = hour - (System.currentTimeMillis() % hour);
        CountdownView countDownTextView = (CountdownView) findView(StringIds.countdown_view);
        if (countDownTextView != null) {
            // When the countdown ends, resetCountdown starts it again toward the following hour,
            // so it keeps running once per hour.
            countDownTextView.setOnCountdownEndListener((given0) ->
                    resetCountdown(this, given0));
        }

        CountdownView countDownTextView2 = (CountdownView) findView(StringIds.countdown_view);
        if (countDownTextView2 != null) {
            countDownTextView2.start(timeCountDown);
        }
    }

    @Override
    public void onClick(View view) {
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }

        // The three bubble icons all open the same coin task dialog.
        boolean matched = (id != null && id == StringIds.iv_bubble_1)
                || (id != null && id == StringIds.iv_bubble_2);
        if (!matched) {
            matched = id != null && id == StringIds.iv_bubble_3;

        }

        if (matched) {
            this.showCoinTaskDialog();
        } else if (id != null && id == StringIds.layout_coin_box) {
            this.onCoinClicked();
        } else {
            // The entry layout and its Lottie view both log an event and open the task page
            // without a transition.
            boolean isEntry = (id != null && id == StringIds.layout_entry)
                    || (id != null && id == StringIds.lottie_entry);
            if (isEntry) {
                AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                this.navigateWithoutTransition();
            } else if (id != null && id == StringIds.countdown_view) {
                // The countdown opens the task page with an extra int of 1, and with the normal
                // transition.
                startActivity(new Intent(requireContext(), Channels.homeChannel().getTaskPageClass()).putExtra(StringDecoder.decode(""), 1));
            }
        }

    }

    public final void showLottieTooltip() {
        // Shown only while DailyStamp is not loading. It is anchored to the entry Lottie view, at
        // most 200 wide with a margin of 20, and cannot be cancelled by touching outside it.
        if (!DailyStamp.instance.isLoading()) {
            LottieAnimationView entryLottie = (LottieAnimationView) this.findView(StringIds.lottie_entry);
            if (entryLottie != null) {
                TooltipBuilder builder = new TooltipBuilder();
                builder.setAnchor(entryLottie);
                builder.setMaxWidth(200);
                builder.setMargin(20);
                builder.setCancelable(false);
                builder.setListener(new TooltipBuilder.Listener() {
                    @Override
                    public void onDismiss() {
                        pendingLogB = false;
                    }

                    @Override
                    public void onConfirm() {
                        // Confirming marks pendingLogB, logs an event and marks DailyStamp
                        // completed; dismissing only clears the flag.
                        pendingLogB = true;
                        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null,
                                null, null, null, null, null, null, null, null, 2046, null);
                        DailyStamp.instance.markCompleted();
                    }
                });
                builder.setAnimation(new SlidePage());
                final Tooltip tip = builder.build();
                // Position events go to handleTooltipAction with this tooltip, which may navigate
                // and then dismisses it.
                tip.setOnPositionChanged((given0, given1) ->
                        handleTooltipAction(this, tip, given0, given1));
                FragmentActivity act = this.getActivity();
                // The tooltip shows, and its event is logged, only while the fragment has an
                // activity.
                if (act != null) {
                    AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                    tip.show(act);
                }
            }
        }
    }

    public final void showTooltip() {
        // When DailyStamp is showing, the bubble tooltip is skipped and the entry tooltip is tried
        // directly. Otherwise the bubble tooltip shows first, and its dismiss or shake end leads
        // to the entry tooltip.
        if (DailyStamp.instance.isShowing()) {
            if (!DailyStamp.instance.isLoading()) {
                this.showLottieTooltip();
            }
        } else {
            ImageView bubbleView1 = (ImageView) findView(StringIds.iv_bubble_1);
            if (bubbleView1 != null) {
                TooltipBuilder builder = new TooltipBuilder();
                builder.setAnchor(bubbleView1);
                builder.setMaxWidth(200);
                builder.setMargin(20);
                builder.setCancelable(false);
                builder.setListener(new TooltipBuilder.Listener() {
                    @Override
                    public void onDismiss() {
                        // Dismissing clears pendingLogA and moves on to the entry tooltip.
                        pendingLogA = false;
                        showLottieTooltip();
                    }

                    @Override
                    public void onConfirm() {
                        // Confirming marks pendingLogA, logs an event and marks DailyStamp closed,
                        // but does not chain to the entry tooltip.
                        pendingLogA = true;
                        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null,
                                null, null, null, null, null, null, null, null, 2046, null);
                        DailyStamp.instance.markClosed();
                    }
                });
                ShakePage shakePage = new ShakePage();
                // When the shake animation finishes, the flow moves to the entry tooltip and
                // dismisses this one through the stored field.
                shakePage.setCallback(new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        pendingLogA = false;
                        showLottieTooltip();
                        Tooltip tip = accessTooltip(SignTaskFragment.this);
                        if (tip != null) {
                            tip.dismiss();
                        }
                        return Unit.INSTANCE;
                    }
                });
                builder.setAnimation(shakePage);
                Tooltip built = builder.build();
                // Stored in a field so that the shake callback and handleTooltipTarget can dismiss
                // it later.
                this.tooltip = built;
                if (built != null) {
                    built.setOnPositionChanged((given0, given1) ->
                            handleTooltipTarget(this, given0, given1));
                }

                Tooltip tip2 = this.tooltip;
                if (tip2 != null) {
                    // Every dismiss of the bubble tooltip logs one event through logDismissEvent.
                    tip2.setOnDismiss(SignTaskFragment::logDismissEvent);
                }

                FragmentActivity act = getActivity();
                if (act != null) {
                    Tooltip tip3 = this.tooltip;
                    if (tip3 != null) {
                        tip3.show(act);
                    }
                }

            }
        }
    }

    /**
     * All three views are required; if any is null, nothing is measured and no fly starts.
     */
    public final void computePositions(View statusIcon, View amount, ViewGroup root) {
        if (statusIcon != null) {
            if (amount != null) {
                if (root != null) {
                    int[] iconLoc = new int[2];
                    statusIcon.getLocationInWindow(iconLoc);

                    int[] amountLoc = new int[2];
                    amount.getLocationInWindow(amountLoc);

                    int[] rootLoc = new int[2];
                    root.getLocationInWindow(rootLoc);

                    // Window coordinates minus the root's give positions inside the fly root,
                    // taken at view centres and then shifted. The end shift of 50 and 75 is half
                    // the 100x150 icon, so the icon's centre lands on the target's centre. For
                    // example, an icon at window x 300 with width 80 and the root at x 20 gives
                    // startX = 300 - 20 + 40 - 110 = 210.
                    this.startX = iconLoc[0] - rootLoc[0] + statusIcon.getWidth() / 2 - 110;
                    this.startY = iconLoc[1] - rootLoc[1] + statusIcon.getHeight() / 2 - 120;
                    this.endX = amountLoc[0] - rootLoc[0] + amount.getWidth() / 2 - 50;
                    this.endY = amountLoc[1] - rootLoc[1] + amount.getHeight() / 2 - 75;
                    // Message index 0 starts the handler chain that flies every icon in turn along
                    // the points just stored.
                    Message msg = Message.obtain();
                    msg.what = this.msgUpdateCounter;
                    msg.obj = 0;
                    this.handler.sendMessage(msg);
                }
            }
        }
    }

    public final void sendDelayedUpdate(int index) {
        Message msg = Message.obtain();
        msg.what = this.msgUpdateCounter;
        msg.obj = index;
        // Each icon starts 100 ms after the one before it.
        this.handler.sendMessageDelayed(msg, 100L);
    }


    public final void logLoginState() {
        // Logs the login state as one of two values chosen by isLoggedIn.
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), StringDecoder.decode(Channels.homeChannel().isLoggedIn() ? "" : ""), null,
                null, null, null, null, null, null, null, null, 2044, null);
    }

    public final void applyRelationTask(SignRelationTaskBean taskBean) {
        // DailyStamp state is cleared before the reward is applied.
        DailyStamp.instance.clearState();
        // The reward is the value of the first incentive item. It is 0 when the bean, the
        // promotion or the list is null, or when the list is empty.
        int amount = 0;
        if (taskBean != null) {
            SignPromotionBean promotion = taskBean.getPromotion();
            if (promotion != null) {
                ArrayList<IncentContentsItemBean> incentContents = promotion.getIncentContents();
                if (incentContents != null) {
                    IncentContentsItemBean firstReward = CollectionsKt.getOrNull(incentContents, 0);
                    if (firstReward != null) {
                        amount = firstReward.getValue();
                    }
                }
            }
        }
        // The popup progress is set before the fly starts, from the same three views that the
        // dialogs use.
        Channels.coinChannel().setPopupProgress(amount);
        computePositions((LottieAnimationView) findView(StringIds.lottie_coin_source), (TextView) findView(StringIds.tv_coin_amount),
                (ConstraintLayout) findView(StringIds.layout_fly_root));
    }

    public final void setTaskInfo(TaskInfoEntity taskInfo) {
        this.taskInfoEntity = taskInfo;
        this.refreshCoinTexts();
        // Flags are read by position: index 2 gives the finished state and index 3 the day-row
        // mode. Indexes 0 and 1 are the same flags that the ad callbacks read again from the
        // stored entity.
        int[] flags = TaskStats.INSTANCE.computeTaskFlags(taskInfo);
        int finished = flags[2];

        // The finished state is true when flag 2 is 0.
        this.isFinished = finished == 0;
        this.setTaskMode(flags[3]);
        int firstFlag = flags[0];
        int secondFlag = flags[1];
    }

    public final void collectAmountViews() {
        // Index i holds the view for day i + 1, which is the order setTaskMode fills.
        TextView[] views = new TextView[6];
        TextView resView = (TextView) this.findView(StringIds.tv_day_1);
        views[0] = resView;
        TextView twoView = (TextView) this.findView(StringIds.tv_day_2);
        views[1] = twoView;
        TextView treeView = (TextView) this.findView(StringIds.tv_day_3);
        views[2] = treeView;
        TextView fourView = (TextView) this.findView(StringIds.tv_day_4);
        views[3] = fourView;
        TextView fiveView = (TextView) this.findView(StringIds.tv_day_5);
        views[4] = fiveView;
        TextView sixView = (TextView) this.findView(StringIds.tv_day_6);
        views[5] = sixView;
        // Copies the array into a list; missing views stay as null entries.
        this.amountViews = CollectionsKt.arrayListOf(views);
    }

    public SignTaskFragment() {
        super();
        StringDecoder.decode("");

    }

    // ── Static accessors used by callbacks ─────────────────────────────────

    public static final float accessStartX(SignTaskFragment fragment) {
        // These static helpers let the nested callback classes and lambdas read, set or forward
        // fragment state; each one is a single access with no extra logic.
        return fragment.startX;
    }

    public static final TaskInfoEntity accessTaskInfoEntity(SignTaskFragment fragment) {
        return fragment.taskInfoEntity;
    }

    public static final int accessMsgUpdateCounter(SignTaskFragment fragment) {
        return fragment.msgUpdateCounter;
    }

    public static final void accessSetTaskMode(SignTaskFragment fragment, int mode) {
        fragment.setTaskMode(mode);
    }

    public static final void accessSetPendingLogB(SignTaskFragment fragment, boolean pendingLogB) {
        fragment.pendingLogB = pendingLogB;
    }

    public static final void accessReportTaskState(SignTaskFragment fragment) {
        fragment.reportTaskState();
    }

    public static final float accessEndX(SignTaskFragment fragment) {
        return fragment.endX;
    }

    public static final Tooltip accessTooltip(SignTaskFragment fragment) {
        return fragment.tooltip;
    }

    public static final void accessSetFinished(SignTaskFragment fragment, boolean isFinished) {
        fragment.isFinished = isFinished;
    }

    public static final int accessTaskMode(SignTaskFragment fragment) {
        return fragment.taskMode;
    }

    public static final float accessEndY(SignTaskFragment fragment) {
        return fragment.endY;
    }

    public static final Activity accessHostActivity(SignTaskFragment fragment) {
        return fragment.getHostActivity();
    }

    public static final void accessOnCoinClicked(SignTaskFragment fragment) {
        fragment.onCoinClicked();
    }

    public static final List<ImageView> accessIconViews(SignTaskFragment fragment) {
        return fragment.iconViews;
    }

    public static final void accessAnimateFly(SignTaskFragment fragment, float startX, float startY, float endX, float endY,
            ImageView iconView, boolean fromTop) {
        fragment.animateFly(startX, startY, endX, endY, iconView, fromTop);
    }

    public static final void accessSendDelayedUpdate(SignTaskFragment fragment, int index) {
        fragment.sendDelayedUpdate(index);
    }

    /** Animates the step counter; bit 0 of mask means "use the current step count". */
    public static void animateCounterToDefault(SignTaskFragment fragment, int toValue, int mask, Object unused) {
        // Bit 0 of mask picks the source: mask 1 uses the current step count from the channel and
        // ignores toValue, and mask 0 uses toValue. The last argument is not read.
        fragment.animateCounterTo((mask & 1) != 0 ? Channels.stepCounterChannel().getStepCount() : toValue);
    }

    public static final void accessShowRewardAd(SignTaskFragment fragment, int i, int i2, Function0<Unit> callback) {
        fragment.showRewardAd(i, i2, callback);
    }

    public static final void accessComputePositions(SignTaskFragment fragment, View statusIcon, View amount, ViewGroup root) {
        fragment.computePositions(statusIcon, amount, root);
    }

    public static final void accessApplyRelationTask(SignTaskFragment fragment, SignRelationTaskBean taskBean) {
        fragment.applyRelationTask(taskBean);
    }

    public static final void accessSetTaskInfo(SignTaskFragment fragment, TaskInfoEntity taskInfo) {
        fragment.setTaskInfo(taskInfo);
    }

    public static final void accessSetPendingLogA(SignTaskFragment fragment, boolean pendingLogA) {
        fragment.pendingLogA = pendingLogA;
    }

    public static final float accessStartY(SignTaskFragment fragment) {
        return fragment.startY;
    }

    public static final void accessNavigateWithoutTransition(SignTaskFragment fragment) {
        fragment.navigateWithoutTransition();
    }

    public static final void accessShowTooltip(SignTaskFragment fragment) {
        fragment.showTooltip();
    }

    public static final void startIconAnimations(SignTaskFragment fragment) {
        // Starts each shake set that exists; bubbles with no view have a null set and are skipped.
        AnimatorSet animatorSet = fragment.animatorA;
        if (animatorSet != null) {
            animatorSet.start();
        }
        AnimatorSet animatorSet2 = fragment.animatorB;
        if (animatorSet2 != null) {
            animatorSet2.start();
        }
        AnimatorSet animatorSet3 = fragment.animatorC;
        if (animatorSet3 != null) {
            animatorSet3.start();
        }
    }

    public static final void updateCounterText(int i, SignTaskFragment fragment, Ref.IntRef readCounter, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        TextView textView = (TextView) fragment.findView(StringIds.tv_steps);
        if (textView != null) {
            // Shows base + (int)(fraction * delta). At the animated value 100 the fraction is 1,
            // so the final frame shows exactly the target.
            textView.setText(String.valueOf(readCounter.element + ((int) ((((Float) animatedValue).floatValue() / 100.0f) * i))));
        }
    }

    public static final void moveIconAlong(PathMeasure pathMeasure, SignTaskFragment signTaskFragment, ImageView iconView, float f, ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animated value is a distance along the path; getPosTan turns it into x and y in
        // posBuffer, which become the icon's translation.
        float fFloatValue = ((Float) animatedValue).floatValue();
        pathMeasure.getPosTan(fFloatValue, signTaskFragment.posBuffer, null);
        iconView.setTranslationX(signTaskFragment.posBuffer[0]);
        iconView.setTranslationY(signTaskFragment.posBuffer[1]);
        // Alpha is set to f divided by the distance travelled; animateFly passes endX as f.
        iconView.setAlpha(f / fFloatValue);
    }

    public static final void handleTooltipTarget(SignTaskFragment fragment, View view, View view2) {
        Tooltip tooltip;
        // The first view means the tap hit the target, which opens the coin task dialog. The
        // second view only logs two events. In both cases the tooltip is then dismissed. When both
        // views are null, nothing happens.
        if (view != null) {
            fragment.showCoinTaskDialog();
            tooltip = fragment.tooltip;
            if (tooltip == null) {
                return;
            }
        } else if (view2 != null) {
            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            tooltip = fragment.tooltip;
            if (tooltip == null) {
                return;
            }
        } else {
            return;
        }
        tooltip.dismiss();
    }

    public static final void handleTooltipAction(SignTaskFragment fragment, Tooltip tooltip, View view, View view2) {
        // The first view navigates to the task page and then dismisses; the second only dismisses;
        // when both are null, nothing happens.
        if (view != null) {
            fragment.navigateWithoutTransition();
        } else if (view2 == null) {
            return;
        }
        tooltip.dismiss();
    }

    public static final void resetCountdown(SignTaskFragment fragment, CountdownView it) {
        long hour = 3600000;
        // The same calculation as setupCountdown. Exactly on the hour the remainder is 0, so a
        // full 3,600,000 ms runs. The view is looked up again rather than taken from it.
        long timeCountDown = hour - (System.currentTimeMillis() % hour);
        CountdownView countdownView = (CountdownView) fragment.findView(StringIds.countdown_view);
        if (countdownView != null) {
            countdownView.start(timeCountDown);
        }
    }

    public static final void logDismissEvent() {
        // Static so that it can be passed as a method reference for the tooltip's dismiss handler.
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
    }

    public final void onCoinClicked() {
        // Logs the tap, sets up empty holders for amount, order id and signed day, and cancels any
        // pending coin dialog before it shows a new one.
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);

        kotlin.jvm.internal.Ref.DoubleRef array = new kotlin.jvm.internal.Ref.DoubleRef();
        Ref.ObjectRef<String> string = new Ref.ObjectRef<>();
        string.element = "";
        Ref.IntRef read = new Ref.IntRef();

        CoinDialogHelper.instance.cancelPending();

        // The result callback fills the three holders; the close callback reads them and submits
        // only when a day was reported.
        CoinDialogHelper.instance.showDialogWithOptions(
                getHostActivity(),
                taskMode,
                isFinished,
                new OnCoinDialogResult(array, string, read),
                new OnCoinDialogClose(read, this, array, string)
        );
    }

    public final void createFlyIcons() {
        this.iconResIds.clear();
        // Six copies of the same fly-coin drawable, one for each icon the handler flies.
        for (int i = 0; i < 6; i++) {
            this.iconResIds.add(DrawableIds.ic_fly_coin);
        }

        int size = this.iconResIds.size();
        for (int i = 0; i < size; i++) {
            // Each icon starts hidden at 100x150 inside the fly root; animateFly makes it visible
            // and FlyAnimListener hides it again.
            ImageView image = new ImageView(this.getContext());
            image.setImageResource(this.iconResIds.get(i).intValue());
            image.setVisibility(View.GONE);
            this.iconViews.add(image);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(100, 150);
            ((ConstraintLayout) this.findView(StringIds.layout_fly_root)).addView(image, params);
        }

    }

    public final void animateFly(final float startX, float startY, final float endX, final float endY, final ImageView iconView, boolean fromTop) {
        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
            Path path = new Path();
            path.moveTo(startX, startY);
            // A quadratic curve from start to end. With fromTop false the control point is (mid x,
            // startY), so the curve leaves level. For example, start (200, 300) and end (600, 100)
            // give control (400, 300). With fromTop true the control is (startX + endX, (startY +
            // endY - 50) / 2).
            path.quadTo(fromTop ? startX + endX : (startX + endX) / 2.0f, fromTop ? (startY + endY - 50) / 2.0f : startY, endX, endY);
            final PathMeasure pathMeasure = new PathMeasure(path, false);
            // Runs over the path length in 700 ms with a linear interpolator, so the icon moves at
            // a constant speed.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, pathMeasure.getLength());
            animator.setDuration(700L);
            animator.setInterpolator(new LinearInterpolator());
            // The two property animators each go 0.4, then 1, then 0 over 900 ms and play together
            // with the path animator.
            ObjectAnimator firstPropertyAnimator = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(""), 0.4f, 1f, 0f);
            firstPropertyAnimator.setDuration(900L);
            ObjectAnimator secondPropertyAnimator = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(""), 0.4f, 1f, 0f);
            secondPropertyAnimator.setDuration(900L);
            // Stored so that onDestroy can cancel the latest flight; an earlier set is replaced,
            // not cancelled.
            flyAnimatorSet = new AnimatorSet();
            if (flyAnimatorSet != null) {
                AnimatorSet.Builder builder = flyAnimatorSet.play(secondPropertyAnimator);
                if (builder != null) {
                    AnimatorSet.Builder builder2 = builder.with(firstPropertyAnimator);
                    if (builder2 != null) {
                        builder2.with(animator);
                    }
                }

            }

            if (flyAnimatorSet != null) {
                flyAnimatorSet.start();
            }

            // The update listener moves the icon each frame. The end listener hides it when the
            // 700 ms path animator ends, before the 900 ms property animators finish.
            animator.addUpdateListener((ValueAnimator valueAnimator) ->
                    moveIconAlong(pathMeasure, this, iconView, endX, valueAnimator));
            animator.addListener(new FlyAnimListener(iconView));
        }
    }

    // ── Callback classes (the compiled lambdas the code above names) ───────

    /** Gives the fragment itself as the owner of the view-model store. */
    static final class OwnerProducer implements Function0<androidx.fragment.app.Fragment> {
        /**
         * The fragment passed to the view-model lazy as the owner of its store.
         */
        private final androidx.fragment.app.Fragment fragment;

        OwnerProducer(androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public androidx.fragment.app.Fragment invoke() {
            return fragment;
        }
    }

    /** The view-model store of the owner given by the owner producer. */
    static final class StoreProducer implements Function0<androidx.lifecycle.ViewModelStore> {
        private final Function0<? extends androidx.lifecycle.ViewModelStoreOwner> owner;

        StoreProducer(Function0<? extends androidx.lifecycle.ViewModelStoreOwner> owner) {
            this.owner = owner;
        }

        @Override
        public androidx.lifecycle.ViewModelStore invoke() {
            // Asks the owner producer for the owner on each call and returns that owner's store.
            return owner.invoke().getViewModelStore();
        }
    }

    /** End of the first-show reward chain: the guide tooltips. */
    static final class TaskRewardCallback implements Function0<Unit> {
        private final SignTaskFragment fragment;

        TaskRewardCallback(SignTaskFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke() {
            // The last step of runTaskFlow: it shows the guide tooltips.
            accessShowTooltip(fragment);
            return Unit.INSTANCE;
        }
    }

    /** Keeps the amount and order id an ad or coin dialog hands back, for the relation task that follows. */
    static class RewardHolder implements kotlin.jvm.functions.Function2<Double, String, Unit> {
        final Ref.DoubleRef amount;
        final Ref.ObjectRef<String> orderId;

        RewardHolder(Ref.DoubleRef amount, Ref.ObjectRef<String> orderId) {
            this.amount = amount;
            this.orderId = orderId;
        }

        @Override
        public Unit invoke(Double value, String id) {
            // A null amount becomes 0.0 and a null id an empty string, so the later relation
            // request never receives null.
            amount.element = value != null ? value : 0.0d;
            orderId.element = id != null ? id : "";
            return Unit.INSTANCE;
        }
    }

    /**
     * OnCoinClaimed and the three ad-show classes below add nothing to RewardHolder; they differ
     * only in where they are handed.
     */
    static final class OnCoinClaimed extends RewardHolder {
        OnCoinClaimed(Ref.DoubleRef amount, Ref.ObjectRef<String> orderId) {
            super(amount, orderId);
        }
    }

    static final class AdShowListener extends RewardHolder {
        AdShowListener(Ref.DoubleRef amount, Ref.ObjectRef<String> orderId) {
            super(amount, orderId);
        }
    }

    static final class AdShowCallback extends RewardHolder {
        AdShowCallback(Ref.DoubleRef amount, Ref.ObjectRef<String> orderId) {
            super(amount, orderId);
        }
    }

    static final class AdShowCallbackB extends RewardHolder {
        AdShowCallbackB(Ref.DoubleRef amount, Ref.ObjectRef<String> orderId) {
            super(amount, orderId);
        }
    }

    /** The coin dialog's result popup action: submits the claimed coins as the relation task. */
    static final class OnCoinFail implements Function0<Unit> {
        private final Ref.DoubleRef amount;
        private final Ref.ObjectRef<String> orderId;

        OnCoinFail(Ref.DoubleRef amount, Ref.ObjectRef<String> orderId) {
            this.amount = amount;
            this.orderId = orderId;
        }

        @Override
        public Unit invoke() {
            // Submits whatever the holders contain when this runs: 0.0 and an empty string if no
            // claim was reported. RewardBeanAction handles the result.
            Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), amount.element, orderId.element, RewardBeanAction.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /** A finished relation task: the check-in/reward bean goes to the fragment (coin fly, coin count). */
    static class RelationTaskCallback implements Function1<SignRelationTaskBean, Unit> {
        private final SignTaskFragment fragment;

        RelationTaskCallback(SignTaskFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(SignRelationTaskBean bean) {
            // Applying the bean resets DailyStamp, sets the popup progress and starts the coin
            // fly.
            accessApplyRelationTask(fragment, bean);
            return Unit.INSTANCE;
        }
    }

    /**
     * The four ad callbacks and the two countdown callbacks below only set the fragment and keep
     * the parent's behaviour.
     */
    static final class AdCallbackA extends RelationTaskCallback {
        AdCallbackA(SignTaskFragment fragment) {
            super(fragment);
        }
    }

    static final class AdCallbackB extends RelationTaskCallback {
        AdCallbackB(SignTaskFragment fragment) {
            super(fragment);
        }
    }

    static final class AdCallbackC extends RelationTaskCallback {
        AdCallbackC(SignTaskFragment fragment) {
            super(fragment);
        }
    }

    static final class AdCallbackD extends RelationTaskCallback {
        AdCallbackD(SignTaskFragment fragment) {
            super(fragment);
        }
    }

    static final class CountdownRewardCallbackA extends RelationTaskCallback {
        CountdownRewardCallbackA(SignTaskFragment fragment) {
            super(fragment);
        }
    }

    static final class CountdownRewardCallbackB extends RelationTaskCallback {
        CountdownRewardCallbackB(SignTaskFragment fragment) {
            super(fragment);
        }
    }

    /** The countdown reward ad was closed: go on with the chain. */
    static final class CountdownRewardCloseCallback implements Function0<Unit> {
        private final Function0<Unit> next;

        CountdownRewardCloseCallback(Function0<Unit> next) {
            this.next = next;
        }

        @Override
        public Unit invoke() {
            // A null next step simply ends the chain.
            if (next != null) {
                next.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /** The check-in dialog's answer: amount, order id and the day signed. */
    static final class OnCoinDialogResult implements kotlin.jvm.functions.Function3<Double, String, Integer, Unit> {
        private final Ref.DoubleRef amount;
        private final Ref.ObjectRef<String> orderId;
        private final Ref.IntRef day;

        OnCoinDialogResult(Ref.DoubleRef amount, Ref.ObjectRef<String> orderId, Ref.IntRef day) {
            this.amount = amount;
            this.orderId = orderId;
            this.day = day;
        }

        @Override
        public Unit invoke(Double value, String id, Integer signedDay) {
            amount.element = value != null ? value : 0.0d;
            orderId.element = id != null ? id : "";
            // A null day becomes 0, which makes OnCoinDialogClose skip the submit.
            day.element = signedDay != null ? signedDay : 0;
            return Unit.INSTANCE;
        }
    }

    /** The check-in dialog closed: submit the check-in, then show the day signed in the row. */
    static final class OnCoinDialogClose implements Function0<Unit> {
        private final Ref.IntRef day;
        private final SignTaskFragment fragment;
        private final Ref.DoubleRef amount;
        private final Ref.ObjectRef<String> orderId;

        OnCoinDialogClose(Ref.IntRef day, SignTaskFragment fragment, Ref.DoubleRef amount, Ref.ObjectRef<String> orderId) {
            this.day = day;
            this.fragment = fragment;
            this.amount = amount;
            this.orderId = orderId;
        }

        @Override
        public Unit invoke() {
            // A day of 0 or less means no check-in was reported, so nothing is sent.
            if (day.element <= 0) {
                return Unit.INSTANCE;
            }
            Channels.coinChannel().requestRelationTask(StringDecoder.decode(""), amount.element, orderId.element, new Function1<SignRelationTaskBean, Unit>() {
                @Override
                public Unit invoke(SignRelationTaskBean bean) {
                    accessApplyRelationTask(fragment, bean);
                    // The bean is applied first, which starts the fly, and then the row marks the
                    // signed day; for example, day 7 fills all six views and swaps the row
                    // background.
                    accessSetTaskMode(fragment, day.element);
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        }
    }

    /** Hides a fly-coin icon when its flight ends. */
    static final class FlyAnimListener extends android.animation.AnimatorListenerAdapter {
        private final ImageView iconView;

        FlyAnimListener(ImageView iconView) {
            this.iconView = iconView;
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
            // Hides the icon so it is ready, hidden, for the next flight.
            iconView.setVisibility(View.GONE);
        }
    }
}
