package app.steps.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.analytics.events.Channels;
import app.ui.common.fragment.LazyLoadFragment;
import app.log.ui.DimenIds;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import app.ui.dialog2.OptionDialog;
import app.settings.launcher.PrefsStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.activity2.WishActivity;

public final class ProgressFragment extends LazyLoadFragment implements View.OnClickListener {

    public TextView percentText;
    public Button actionButton;
    public TextView stepsText;
    public ProgressBar progressBar;
    public TextView targetText;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void onTargetSelected(ProgressFragment fragment, String value) {
        fragment.saveTarget(value);
    }

    public static final void onEditIconClick(ProgressFragment fragment, View view) {
        Context context = view.getContext();
        fragment.showTargetDialog(context);
    }

    public static final void onTargetTextClick(ProgressFragment fragment, View view) {
        Context context = view.getContext();
        fragment.showTargetDialog(context);
    }

    public ProgressFragment() {
        super();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void initViews(Bundle savedInstanceFragmentState) {
        Channels.stepCounterChannel().startStepCounting();
    }

    public final void saveTarget(String value) {
        Context context = this.getContext();
        if (context != null) {
            (new PrefsStore(context)).putValue(value);
            this.setTarget(value);
        }

    }

    public final void setTarget(String value) {
        TextView target = this.targetText;
        if (target != null) {
            target.setText(value);
        }

        ProgressBar bar = this.progressBar;
        if (bar != null) {
            bar.setMax(Integer.parseInt(value));
        }

        this.updateProgress(Channels.stepCounterChannel().getStepCount());
    }

    public final void updateProgress(int progress) {
        TextView steps = this.stepsText;
        if (steps != null) {
            steps.setText(String.valueOf(progress));
        }

        ProgressBar bar = this.progressBar;
        if (bar != null) {
            bar.setProgress(progress);
        }

        ProgressBar maxBar = this.progressBar;
        int max;
        if (maxBar != null) {
            max = maxBar.getMax();
        } else {
            max = 10000;
        }

        int percent = (int) ((float) progress / (float) max * 100);
        if (percent > 100) {
            percent = 100;
        }

        TextView percentView = this.percentText;
        if (percentView != null) {
            percentView.setText(percent + "%");
        }

    }

    public final void showTargetDialog(Context context) {
        final class TargetSelectedCallback extends Lambda implements Function1 {
            public TargetSelectedCallback() {
                super(1);
            }

            public final void onSelected(String value) {
                ProgressFragment.onTargetSelected(ProgressFragment.this, value);
            }

            @Override
            public Object invoke(Object value) {
                onSelected((String) value);
                return Unit.INSTANCE;
            }
        }
        (new OptionDialog(context, (int) this.getResources().getDimension(DimenIds.dialogWidth), (Function1) (new TargetSelectedCallback()))).show();
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragmentProgress;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        View view = this.getView();
        this.actionButton = view != null ? (Button) view.findViewById(IdRes.btnAction) : null;
        view = this.getView();
        this.stepsText = view != null ? (TextView) view.findViewById(IdRes.tvSteps) : null;
        view = this.getView();
        this.targetText = view != null ? (TextView) view.findViewById(IdRes.tvTarget) : null;
        view = this.getView();
        this.progressBar = view != null ? (ProgressBar) view.findViewById(IdRes.pbProgress) : null;
        view = this.getView();
        this.percentText = view != null ? (TextView) view.findViewById(IdRes.tvPercent) : null;
        TextView target = this.targetText;
        TextPaint paint = target != null ? target.getPaint() : null;
        if (paint != null) {
            // underline the target text
            paint.setFlags(8);
        }
        Context context = this.getContext();
        if (context != null) {
            PrefsStore store = new PrefsStore(context);
            String totalValue = store.getValue();
            this.setTarget(totalValue);
        }

        Button button = this.actionButton;
        if (button != null) {
            button.setOnClickListener(this);
        }

        this.updateProgress(Channels.stepCounterChannel().getStepCount());
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        int actionButtonId = IdRes.btnAction;
        if (id != null && id == actionButtonId) {
            Context context = this.getContext();
            if (context != null) {
                WishActivity.Companion.start(context);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView targetView = (TextView) view.findViewById(IdRes.tvTarget);
        targetView.setOnClickListener(v -> onTargetTextClick(this, v));
        ImageView editView = (ImageView) view.findViewById(IdRes.ivEdit);
        editView.setOnClickListener(v -> onEditIconClick(this, v));
    }
}
