package app.activity2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.github.mikephil.charting.data.BarEntry;
import app.livedata.observe.LiveDataObserver;
import cache.CacheManager;
import app.core.feature.tracker.ArrayRes;
import app.log.ui.IdRes;
import app.log.ui.StringIds;
import app.ui.chart.BaseChartActivity;
import app.ui.chart.ChartValue;
import app.kcal.viewmodel.WeeklyKcalViewModel;
import app.startup.StringDecoder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Route(path = "/zbgbwd/KcalActivity")
public final class KcalActivity extends BaseChartActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final Lazy viewModel;
    public final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));

    public KcalActivity() {
        // 提供 ViewModel 的 Factory
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return CacheManager.createCache(KcalActivity.this);
            }
        }
        FactoryProducer factoryProvider = new FactoryProducer();

        // Activity 生命周期绑定的 ViewModel
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(WeeklyKcalViewModel.class),
                new ActivityStoreProvider(this),
                factoryProvider
        );
    }

    @Override
    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void initData() {
        TextView tvTitle = (TextView) findCachedView(IdRes.title_text);
        if (tvTitle != null) {
            tvTitle.setText(this.getString(StringIds.kcal_title));
        }

        TextView tvSummaryLabel = (TextView) findCachedView(IdRes.summary_label);
        if (tvSummaryLabel != null) {
            tvSummaryLabel.setText(this.getString(StringIds.summary_label));
        }

        TextView tvMaxLabel = (TextView) findCachedView(IdRes.max_label);
        if (tvMaxLabel != null) {
            tvMaxLabel.setText(this.getString(StringIds.max_label));
        }

        TextView tvMaxUnit = (TextView) findCachedView(IdRes.max_unit);
        if (tvMaxUnit != null) {
            tvMaxUnit.setText(this.getString(StringIds.kcal_unit));
        }

        TextView tvDetailLabel = (TextView) findCachedView(IdRes.detail_label);
        if (tvDetailLabel != null) {
            tvDetailLabel.setText(this.getString(StringIds.detail_label));
        }

        TextView tvColorLabel = (TextView) findCachedView(IdRes.color_label);
        if (tvColorLabel != null) {
            tvColorLabel.setText(this.getString(StringIds.color_label));
        }

        TextView tvStepLabel = (TextView) findCachedView(IdRes.step_label);
        if (tvStepLabel != null) {
            tvStepLabel.setText(this.getString(StringIds.step_label));
        }

        TextView tvStepUnit = (TextView) findCachedView(IdRes.step_unit);
        if (tvStepUnit != null) {
            tvStepUnit.setText(this.getString(StringIds.kcal_unit));
        }

        TextView tvMinLabel = (TextView) findCachedView(IdRes.min_label);
        if (tvMinLabel != null) {
            tvMinLabel.setText(this.getString(StringIds.min_label));
        }

        TextView tvMinUnit = (TextView) findCachedView(IdRes.min_unit);
        if (tvMinUnit != null) {
            tvMinUnit.setText(this.getString(StringIds.kcal_unit));
        }
    }

    @Override
    public void setupListeners() {
        String[] xVals = this.getResources().getStringArray(ArrayRes.week);
        Intrinsics.checkNotNullExpressionValue(xVals, StringDecoder.decode(""));

        final class WeekDataObserver extends Lambda implements Function1 {
            public WeekDataObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((Triple) o);
                return Unit.INSTANCE;
            }

            public final void handle(Triple<? extends ArrayList<BarEntry>, String[], ChartValue> triple) {
                KcalActivity.this.drawBarChart(triple.getFirst(), triple.getSecond(), triple.getThird());
            }
        }
        LiveDataObserver.observe(this, this.getViewModel().getWeeklyData(), new WeekDataObserver());

        this.getViewModel().loadWeeklyData(xVals);
    }

    @Override
    public String formatValue(float value, float mChartKChartMax){
        if(!(value > 0.0F && value >= mChartKChartMax)) {
            return "";
        } else {
            return this.decimalFormat.format(Float.valueOf(value)) + this.getString(StringIds.kcal_unit);
        }
    }

    @Override
    public void bindValue(ChartValue value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));

        TextView tvMax = (TextView) findCachedView(IdRes.max_text);
        if (tvMax != null) {
            tvMax.setText(this.decimalFormat.format(Float.valueOf(value.getMax())).toString());
        }

        TextView tvColor = (TextView) findCachedView(IdRes.color_text);
        if (tvColor != null) {
            tvColor.setText(String.valueOf(value.getColor()));
        }

        TextView tvStep = (TextView) findCachedView(IdRes.step_text);
        if (tvStep != null) {
            tvStep.setText(this.decimalFormat.format(Float.valueOf(value.getStep())).toString());
        }

        TextView tvMin = (TextView) findCachedView(IdRes.min_text);
        if (tvMin != null) {
            tvMin.setText(decimalFormat.format(Float.valueOf(value.getMin())).toString());
        }
    }

    public final WeeklyKcalViewModel getViewModel() {
        return (WeeklyKcalViewModel) this.viewModel.getValue();
    }

}
