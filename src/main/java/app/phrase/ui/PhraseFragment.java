package app.phrase.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.activity2.PhraseDetailActivity;
import app.livedata.observe.LiveDataObserver;
import cache.CacheManager;
import app.ui.toast.ToastKt;
import app.main.feature.ui.common.dialog.LoadingDialog;
import app.phrase.base.ui.dialog.common.ProgressDialog;
import app.ui.common.fragment.LazyLoadFragment;
import app.startup.StringDecoder;
import app.analytics.events.AppUtils;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.main.common.model.mode.DialogMode;
import app.util2.ItemKey;
import result.Result;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.ThreadMode;

public final class PhraseFragment extends LazyLoadFragment {
    public Function0<Unit> onRetryListener;
    public PhraseAdapter phraseAdapter;
    public View loadingView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhraseViewModel.class), new ViewModelStoreGetter(new FragmentGetter(this)), this::getDefaultViewModelCreationExtras, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            CacheManager cacheManager = CacheManager.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(""));
            return cacheManager.createFactory(requireContext);
        }
    });
    public final PhraseHandler handler = new PhraseHandler(this, Looper.getMainLooper());


    public boolean autoRefresh = true;
    public boolean needsRefresh;
    public LoadingDialog loadingDialog;


    public static final PhraseViewModel getViewModelOf(PhraseFragment fragment) {
        return fragment.getViewModel();
    }

    public static final PhraseHandler getHandlerOf(PhraseFragment fragment) {
        return fragment.handler;
    }

    public static final void scrollToResultOf(PhraseFragment fragment, Result state) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
        Result.Data data = (Result.Data) state;
        fragment.scrollToPosition(data.getPosition(), data.isSmooth());
    }

    public static final PhraseAdapter getAdapterOf(PhraseFragment fragment) {
        return fragment.phraseAdapter;
    }

    public static final void initLoadingViewOf(PhraseFragment fragment) {
        fragment.initLoadingView();
    }

    public static final void showRewardDialogOf(PhraseFragment fragment) {
        fragment.showRewardDialog();
    }

    public static final void scheduleRefreshOf(PhraseFragment fragment) {
        fragment.scheduleRefresh();
    }

    public static final void onRetryClick(PhraseFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Function0<Unit> onRetryListener = fragment.onRetryListener;
        if (onRetryListener != null) {
            onRetryListener.invoke();
        }
    }

    public static final void onAdapterItemClick(PhraseFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        fragment.onPhraseClick(position);
    }

    public static final void handleStateOf(PhraseFragment fragment, Result state) {
        fragment.handleState(state);
    }

    public static final void setNeedsRefresh(PhraseFragment fragment, boolean needsRefresh) {
        fragment.needsRefresh = needsRefresh;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragmentPhrase;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        getViewModel().resetPhraseIndex();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        getViewModel().advancePhrase();
    }

    public final void onPhraseClick(int position) {
        handler.removeCallbacksAndMessages(null);
        PhraseAdapter adapter = this.phraseAdapter;
        PhraseBean item = adapter != null ? (PhraseBean) adapter.getItem(position) : null;
        // Items of type 1 open their route; any other item offers the coin dialog instead.
        if (item != null && item.getItemType() == 1) {
            AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            // the route path is hidden (empty): ARouter cannot find it, so the detail is opened by its class
            startActivity(new Intent(requireContext(), PhraseDetailActivity.class)
                    .putExtra(StringDecoder.decode(""), position));
        } else {
            showCoinDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Channels.adsChannel().release();
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().resetPhraseIndex();
        handler.removeCallbacksAndMessages(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPhraseResult(ItemKey result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            Channels.adsChannel().showInterstitialAd(activity, new AdCallback() {
                @Override
                public void onAdError() {
                    super.onAdError();
                    showRewardDialog();
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    initLoadingViewOf(PhraseFragment.this);
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    showRewardDialog();
                }

                @Override
                public void onReward(String str, String str2) {
                    super.onReward(str, str2);
                    showRewardDialog();
                    scheduleRefreshOf(PhraseFragment.this);
                }
            });
        }
        this.autoRefresh = result.getId() != 2;
        int id = result.getId();
        if (id == 0) {
            scheduleRefresh();
            return;
        }
        if (id == 1) {
            AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);

            getViewModel().addPhraseForUser(result.getLevel(), new RoboUserBean(result.getName(), result.getLabel()));
            return;
        }
        if (id != 2) {
            return;
        }
        getViewModel().loadRemainingPhrases();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            this.needsRefresh = false;
            getViewModel().advancePhrase();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        final RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.footerView);
        FrameLayout frameLayout = (FrameLayout) findCachedView(ViewIds.rootLayout);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    onRetryClick(PhraseFragment.this, v);
                }
            });
        }
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view2, RecyclerView parent, RecyclerView.State state) {
                    Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(view2, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
                    super.getItemOffsets(outRect, view2, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view2);
                    PhraseAdapter adapter = getAdapterOf(PhraseFragment.this);
                    if (adapter != null && childAdapterPosition + 1 == adapter.getItemCount()) {
                        outRect.top = AppUtils.dpToPx(25);
                        outRect.bottom = AppUtils.dpToPx(50);
                    } else if (childAdapterPosition != 0) {
                        outRect.top = AppUtils.dpToPx(25);
                    }
                }
            });
            if (this.phraseAdapter == null) {
                this.phraseAdapter = new PhraseAdapter();
                PhraseAdapter phraseAdapter = this.phraseAdapter;
                if (phraseAdapter != null) {
                    phraseAdapter.setOnItemClickListener((baseQuickAdapter, view2, i) -> onAdapterItemClick(PhraseFragment.this, baseQuickAdapter, view2, i));
                }
            }
            recyclerView.setAdapter(this.phraseAdapter);
        }
        LiveDataObserver.observe(this, getViewModel().getUiState(), new Function1<Result, Unit>() {
            @Override
            public Unit invoke(Result result) {
                onState(result);
                return Unit.INSTANCE;
            }

            public final void onState(Result result) {
                PhraseFragment phraseFragment = PhraseFragment.this;
                Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(""));
                handleStateOf(phraseFragment, result);
            }
        });
        // the retry area reloads the feed
        onRetryListener = () -> {
            getViewModel().loadUsers();
            return Unit.INSTANCE;
        };
        getViewModel().loadUsers();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }


    public final void initLoadingView() {
        loadingView = Channels.adsChannel().createAdView(getContext());
        Channels.adsChannel().showAdView(getContext(), getActivity(), this.loadingView);
    }

    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public final void scrollToPosition(int position, boolean smooth) {
        RecyclerView footerView = (RecyclerView) findCachedView(ViewIds.footerView);
        if (footerView == null) {
            return;
        }
        if (isAdded() && !isDetached()) {
            Activity activity = getActivity();
            if ((activity != null && activity.isFinishing()) || (activity != null && activity.isDestroyed())) {
                return;
            }
            if (smooth) {
                if (position >= 0) {
                    footerView.smoothScrollToPosition(position);
                }
            } else if (position >= 0) {
                footerView.scrollToPosition(position);
            }
        }
    }

    public final void handleState(final Result state) {
        String str = null;
        if (state instanceof Result.Start) {
            showLoadingDialog();
            return;
        }
        if (state instanceof Result.End) {
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            Activity activity = getActivity();
            if (activity != null) {
                str = activity.getString(StringIds.stringLabelB);
            }
            showToast(str);
            return;
        }
        if (!(state instanceof Result.Flag)) {
            if (state instanceof Result.Data) {
                LoadingDialog loadingDialog2 = this.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
                Object value = ((Result.Data) state).getValue();
                if (!(value instanceof List)) {
                    value = null;
                }
                List<PhraseBean> list = (List) value;
                if (list != null) {
                    updatePhrases(list);
                }
                RecyclerView footerView = (RecyclerView) findCachedView(ViewIds.footerView);
                if (footerView != null) {
                    footerView.post(new Runnable() {
                        @Override
                        public final void run() {
                            scrollToResultOf(PhraseFragment.this, state);
                        }
                    });
                    return;
                }
                return;
            }
            return;
        }
        LoadingDialog loadingDialog3 = this.loadingDialog;
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
        }
        if (((Result.Flag) state).isOk()) {
            return;
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
            str = activity2.getString(StringIds.stringLabelD);
        }
        showToast(str);
    }

    public final void showLoadingDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (isDetached() || !isAdded() || activity.isDestroyed() || activity.isDestroyed()) {
            return;
        }
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, null, null, 6, null);
            this.loadingDialog = loadingDialog;
        }
        loadingDialog.show();
    }

    public final void showToast(String str) {
        Activity activity;
        if (str == null || (activity = getActivity()) == null || isDetached() || !isAdded() || activity.isDestroyed() || activity.isDestroyed()) {
            return;
        }
        ToastKt.showToast(activity, str, 0);
    }

    public final void updatePhrases(List<PhraseBean> list) {
        long j = PhraseStore.INSTANCE.getCurrentStep() >= 1 ? 10000L : 3000L;
        PhraseAdapter phraseAdapter = this.phraseAdapter;
        if (phraseAdapter != null) {
            phraseAdapter.setList(list);
        }
        if (this.autoRefresh) {
            this.handler.sendEmptyMessageDelayed(1, j);
        }
    }

    public final void showRewardDialog() {
        Channels.adsChannel().detachAdView(getActivity(), loadingView);
    }

    public final void showCoinDialog() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (isDetached() || !isAdded() || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        final ProgressDialog progressDialog = new ProgressDialog(activity, null, null, 6, null);
        progressDialog.show();
        Channels.adsChannel().showRewardAd(activity, new AdCallback() {

            @Override
            public void onAdError() {
                super.onAdError();
                progressDialog.dismiss();
                PhraseFragment.this.needsRefresh = true;
                showRewardDialog();
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                progressDialog.dismiss();
                initLoadingViewOf(PhraseFragment.this);
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                PhraseFragment.this.needsRefresh = true;
                showRewardDialog();
            }

            @Override
            public void onReward(String str, String str2) {
                super.onReward(str, str2);
                if (PhraseFragment.this.isDetached() || !PhraseFragment.this.isAdded() || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                ICoinChannel channel = Channels.coinChannel();
                DialogMode mode = DialogMode.REWARD;
                ICoinChannel.DefaultImpls.showResultDialog$default(channel, activity, mode, new RefreshAction(PhraseFragment.this), new CoinSendAction(str, str2), null, 16, null);
                showRewardDialog();
            }
        });
    }

    public final void scheduleRefresh() {
        long j;
        if (PhraseStore.INSTANCE.getCurrentStep() > 1) {
            j = 10000L;
        } else {
            j = 3000;
        }
        this.handler.sendEmptyMessageDelayed(1, j);
    }

    public final PhraseViewModel getViewModel() {
        return (PhraseViewModel) this.viewModel.getValue();
    }
}
