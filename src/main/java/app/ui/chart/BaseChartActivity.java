package app.ui.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.base.SecureActivity;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import app.startup.StringDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseChartActivity extends SecureActivity {
    public Map<Integer, View> viewCache;

    public BaseChartActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    public abstract void bindValue(ChartValue value);

    public abstract String formatValue(float value, float base);

    public abstract void initData();

    public abstract void setupListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityBarChart);

        FrameLayout frameLayout = (FrameLayout) findCachedView(IdRes.backButton);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(v -> onBackClick(this, v));
        }

        styleChart();
        initData();
        setupListeners();
    }

    public static final void onBackClick(final BaseChartActivity this$0, final View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.onBackPressed();
    }

    public final void styleChart() {
        BarChart barChart = (BarChart) findCachedView(IdRes.chart);

        if (barChart != null) {


            barChart.getDescription().setEnabled(false);

            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getLegend().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);


            barChart.getAxisLeft().setDrawZeroLine(true);
            barChart.getAxisLeft().setDrawLabels(false);
            barChart.getAxisLeft().setDrawAxisLine(false);
            barChart.getAxisLeft().setDrawGridLines(false);

            barChart.setDrawGridBackground(false);
            barChart.setScaleEnabled(false);
            barChart.setTouchEnabled(true);
            barChart.setPinchZoom(false);
        }
    }

    public final void drawBarChart(final ArrayList<BarEntry> entries, final String[] labels, final ChartValue value) {
        Intrinsics.checkNotNullParameter(entries, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(labels, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));


        final BarDataSet set = new BarDataSet(entries, "");

        set.setColor(-39647);

        set.setValueFormatter(new ValueFormatter() {


            @Override
            public String getFormattedValue(float f) {
                return BaseChartActivity.this.formatValue(f, value.getMin());
            }
        });
        set.setColors(-15343978, -15343978, -15343978, -15343978, -15343978, -15343978, -39647);

        final BarData data = new BarData(set);

        data.setValueTextSize(12.0f);

        data.setValueTextColor(-10066330);
        final BarChart barChart = (BarChart) BaseChartActivity.this.findCachedView( IdRes.chart);
        if (barChart != null) {

            barChart.getXAxis().setValueFormatter(new LabelAxisFormatter(labels));
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


            barChart.getXAxis().setLabelCount(labels.length);


            barChart.getXAxis().setDrawAxisLine(false);
            barChart.setData(data);
            barChart.getLegend().setEnabled(false);
            barChart.getXAxis().setDrawGridLines(false);
            barChart.getXAxis().setTextColor(-10066330);
            barChart.getXAxis().setTextSize(12.0f);
            barChart.getAxisLeft().setDrawZeroLine(true);
            barChart.getAxisLeft().setDrawLabels(false);
            barChart.getAxisLeft().setDrawAxisLine(false);
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getAxisRight().setDrawLabels(false);
            barChart.getAxisRight().setDrawAxisLine(false);
            barChart.getAxisRight().setDrawGridLines(false);
            barChart.setDrawGridBackground(false);
            barChart.setScaleEnabled(false);
            barChart.setTouchEnabled(false);
            barChart.setPinchZoom(false);
            barChart.invalidate();
        }
        this.bindValue(value);

    }

    public View findCachedView( int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
