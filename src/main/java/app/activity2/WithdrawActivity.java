package app.activity2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailItem;

import app.livedata.observe.LiveDataObserver;
import app.common.arch.viewmodel.factory.ViewModelFactories;
import app.base.SecureActivity;
import app.startup.StringDecoder;
import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.core.feature.wallet.withdraw.WithdrawRecordsViewModel;
import drabenex.ccwwbh.drabenex.drabenex.withdraw.WithdrawDetailAdapter;
import drabenex.ccwwbh.drabenex.drabenex.withdraw.WithdrawState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/zbgbm/WithdrawActivity")
public final class WithdrawActivity extends SecureActivity {

    public WithdrawDetailAdapter adapter;
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(WithdrawRecordsViewModel.class),
            new ViewModelStoreSupplier(this),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    return ViewModelFactories.create(WithdrawActivity.this);
                }
            }
    );
    public final Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIds.cardId);
        FrameLayout frameLayout = (FrameLayout) findViewCached(MoreResourceIds.menuId);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onBackClick(WithdrawActivity.this, view);
                }
            });
        }
        // Receives every state the view model publishes.
        final class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onStateChanged((WithdrawState) p1);
                return Unit.INSTANCE;
            }

            public final void onStateChanged(final WithdrawState state) {
                Intrinsics.checkNotNullExpressionValue(state, StringDecoder.decode(""));
                forwardState(WithdrawActivity.this, state);
            }
        }


        RecyclerView view = (RecyclerView) findViewCached(MoreResourceIds.gridId);
        if (view != null) {
            this.adapter = new WithdrawDetailAdapter();
            view.setAdapter(this.adapter);
        }
        final StateObserver observer = new StateObserver();
        LiveDataObserver.observeData(this, getViewModel().getState(), observer);
        getViewModel().load();
    }

    public final WithdrawRecordsViewModel getViewModel() {
        return (WithdrawRecordsViewModel) viewModel.getValue();
    }

    // Appends the items when loading more; otherwise replaces them and shows the empty view when there are none.
    public final void showItems(final boolean isLoadMore, List<WithdrawDetailItem> list) {
        if (isLoadMore) {
            TextView textView = (TextView) findViewCached(MoreResourceIds.bannerViewId);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }

            if (list != null) {
                BaseQuickAdapter detailAdapter = adapter;
                if (detailAdapter != null) {
                    detailAdapter.addData(list);
                }
            }
        } else {
            TextView textView = (TextView) findViewCached(MoreResourceIds.bannerViewId);
            if (textView != null) {
                textView.setVisibility(((list == null) || list.isEmpty()) ? View.VISIBLE : View.GONE);
            }

            WithdrawDetailAdapter detailAdapter = adapter;
            if (detailAdapter != null) {
                detailAdapter.setList(list);
            }
        }
    }


    public final void setRefreshing(final boolean isRefresh) {
    }

    public final void handleState(final WithdrawState state) {
        if (state instanceof WithdrawState.Loading) {
            showLoading();
        } else if (state instanceof WithdrawState.Idle) {
            showError();
        } else if (state instanceof WithdrawState.Result) {
            WithdrawState.Result result = (WithdrawState.Result) state;

            showItems(result.isChecked(), result.getEntity().getDataList());
        } else if (state instanceof WithdrawState.Checked) {
            WithdrawState.Checked refreshing = (WithdrawState.Checked) state;

            setRefreshing(refreshing.isChecked());
        }
    }

    public final void showLoading() {

    }

    public final void showError() {

    }

    public static final void onBackClick(final WithdrawActivity activity, final View v) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.onBackPressed();
    }

    public static final void forwardState(final WithdrawActivity activity, final WithdrawState state) {
        activity.handleState(state);
    }

    public View findViewCached(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view != null) {
            return view;
        } else {
            View found = findViewById(id);
            if (found != null) {
                cache.put(id, found);
                return found;
            }
            return null;
        }
    }
}
