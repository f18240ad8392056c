package app.withdraw.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.bridge.coin.PanelsItemBean;
import com.weldeza.module.ui.tooltip.TooltipBuilder;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import app.R;
import app.activity2.WithdrawActivity;
import app.analytics.events.Channels;
import app.model.WithdrawState;
import app.network.result.ApiResult;
import app.withdraw.model.Outcome;
import app.withdraw.model.WithdrawItem;
import app.withdraw.model.WithdrawItemMapper;
import app.withdraw.request.RelationStatusRequest;
import cache.CacheManager;
import drabenex.ccwwbh.drabenex.drabenex.withdraw.AutoDismissDialog;
import net.jalvovia.client.request.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The wallet's page (WalletActivity): the coin balance and the daily withdraw levels of the server
 * (/promotion/task/relation_status), a guide pointing at the first level while none is withdrawn, the
 * withdraw of a level through the mine bridge (its outcome shown in an {@link AutoDismissDialog}) and the
 * way to the withdraw records.
 */
public final class WithdrawFragment extends Fragment {
    private Function0<Unit> onBackListener;
    private boolean anyWithdrawn;
    private final WithdrawProgressAdapter adapter = new WithdrawProgressAdapter(withdrawn -> {
        anyWithdrawn = true;
        return Unit.INSTANCE;
    });

    public final void setOnBackListener(Function0<Unit> listener) {
        this.onBackListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdraw, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.withdraw_back).setOnClickListener(v -> {
            if (onBackListener != null) onBackListener.invoke();
        });
        view.findViewById(R.id.withdraw_records).setOnClickListener(v -> startActivity(new Intent(requireContext(), WithdrawActivity.class)));
        RecyclerView levels = view.findViewById(R.id.withdraw_levels);
        levels.setLayoutManager(new LinearLayoutManager(requireContext()));
        levels.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> submit(adapter.getItem(position)));
        load();
    }

    private void load() {
        CacheManager.createManager(requireContext()).execute(new RelationStatusRequest(), new ResultCallback<ApiResult<WithdrawEntity>>() {
            @Override
            public void onResult(ApiResult<WithdrawEntity> result) {
                if (result != null && result.getData() != null) show(result.getData());
            }

            @Override
            public void onError(ApiResult<WithdrawEntity> result, int code, String message) {
            }
        });
    }

    private void show(WithdrawEntity entity) {
        View root = getView();
        if (root == null) return;
        for (PanelsItemBean panel : entity.getPanels()) {
            if (panel.getType() == 1) ((TextView) root.findViewById(R.id.withdraw_balance)).setText(panel.getValue());
        }
        if (entity.getStatus() == null) return;
        WithdrawState.instance.setExtras(entity.getStatus().getWithdrawn());
        anyWithdrawn = false;
        adapter.setList(WithdrawItemMapper.toItems(entity.getStatus()));
        root.post(this::showGuide);
    }

    private void showGuide() {
        View anchor = adapter.getFirstChildView();
        if (anyWithdrawn || anchor == null || getActivity() == null) return;
        new TooltipBuilder().setAnchor(anchor)
                .setAnimation(new LargeBounceLoadingItem())
                .setAnimation(new SmallBounceLoadingItem())
                .build().show(getActivity());
    }

    private void submit(WithdrawItem item) {
        Context context = requireContext();
        Channels.mineChannel().submitOrder(context, item.getLevelId(), item.getLevel(), item.getLevel() / 100.0, item.desc, ok -> {
            onSubmitted(context, new Outcome.Flag(ok));
            return Unit.INSTANCE;
        });
    }

    private void onSubmitted(Context context, Outcome.Flag outcome) {
        new AutoDismissDialog(context, context.getString(outcome.enabled ? R.string.withdraw_done : R.string.withdraw_refused)).show();
        if (outcome.enabled && isAdded()) load();
    }
}
