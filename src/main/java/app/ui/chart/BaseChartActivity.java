package app.ui.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;

import app.base.SecureActivity;
import app.log.ui.IdRes;
import app.log.ui.LayoutRes2;
import app.startup.StringDecoder;

import drabenex.bhluc.hu.wh.huwbwww.lhhh_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import wwucccwub.whccl.cuwcluwl.lwb_2;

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
        setContentView(LayoutRes2.activityBarChart);

        FrameLayout frameLayout = (FrameLayout) findCachedView(IdRes.backButton);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(v -> onBackClick(this, v));
        }

        styleChart();
        initData();
        setupListeners();
    }

    public static final void onBackClick(final BaseChartActivity this$0, final View view) {
        lwb_2.hu(this$0, StringDecoder.decode(""));
        this$0.onBackPressed();
    }

    public final void styleChart() {
        BarChart barChart = (BarChart) findCachedView(IdRes.chart);

        if (barChart != null) {


            barChart.getDescription().wh(false);

            barChart.getXAxis().wh(drabenex.bhluc.hu.wh.cuwcluwl.whwwcwwcu_2.wh.BOTTOM);
            barChart.getLegend().wh(false);
            barChart.getXAxis().hu(false);


            barChart.getAxisLeft().lhhh(true);
            barChart.getAxisLeft().cuwcluwl(false);
            barChart.getAxisLeft().cwh(false);
            barChart.getAxisLeft().hu(false);

            barChart.setDrawGridBackground(false);
            barChart.setScaleEnabled(false);
            barChart.setTouchEnabled(true);
            barChart.setPinchZoom(false);
        }
    }

    public final void drawBarChart(final ArrayList<drabenex.bhluc.hu.wh.lhhh.hu> entries, final String[] labels, final ChartValue value) {
        lwb_2.hu(entries, StringDecoder.decode(""));
        lwb_2.hu(labels, StringDecoder.decode(""));
        lwb_2.hu(value, StringDecoder.decode(""));


        final drabenex.bhluc.hu.wh.lhhh.cwh set = new drabenex.bhluc.hu.wh.lhhh.cwh(entries, "");

        set.bhluc(-39647);

        set.wh(new lhhh_2() {


            @Override
            public String wh(float f) {
                return BaseChartActivity.this.formatValue(f, value.getMin());
            }
        });
        set.wh(-15343978, -15343978, -15343978, -15343978, -15343978, -15343978, -39647);

        final drabenex.bhluc.hu.wh.lhhh.wh data = new drabenex.bhluc.hu.wh.lhhh.wh(set);

        data.wh(12.0f);

        data.cwh(-10066330);
        final BarChart barChart = (BarChart) BaseChartActivity.this.findCachedView( IdRes.chart);
        if (barChart != null) {

            barChart.getXAxis().wh(new LabelAxisFormatter(labels));
            barChart.getXAxis().wh(drabenex.bhluc.hu.wh.cuwcluwl.whwwcwwcu_2.wh.BOTTOM);


            barChart.getXAxis().lhhh(labels.length);


            barChart.getXAxis().cwh(false);
            barChart.setData(data);
            barChart.getLegend().wh(false);
            barChart.getXAxis().hu(false);
            barChart.getXAxis().wh(-10066330);
            barChart.getXAxis().wh(12.0f);
            barChart.getAxisLeft().lhhh(true);
            barChart.getAxisLeft().cuwcluwl(false);
            barChart.getAxisLeft().cwh(false);
            barChart.getAxisLeft().hu(false);
            barChart.getAxisRight().cuwcluwl(false);
            barChart.getAxisRight().cwh(false);
            barChart.getAxisRight().hu(false);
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
