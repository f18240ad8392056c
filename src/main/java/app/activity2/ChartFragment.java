package app.activity2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import app.analytics.events.AppUtils;
import cache.CacheManager;
import app.livedata.observe.LiveDataObserver;
import app.ui.common.fragment.LazyLoadFragment;
import app.log.ui.ColorIds;
import app.log.ui.DrawableIds;
import app.log.ui.IdRes;
import app.log.ui.StringIds;
import app.log.ui.LayoutIds;
import app.ui.progress.time.TimeConverter;
import com.app.main.log.stats.ChartViewModel;
import app.startup.StringDecoder;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

public final class ChartFragment extends LazyLoadFragment {
   public final Lazy viewModelLazy;
   public Map<Integer, View> viewCache22 = new LinkedHashMap<>();

   public ChartFragment() {
      super();
      final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
         public ViewModelFactoryProvider() {
            super(0);
         }

         @Override
         public final ViewModelProvider.Factory invoke() {
            CacheManager cacheManager = CacheManager.INSTANCE;
            Context context = ChartFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            return cacheManager.createCache(context);
         }
      }
      ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChartViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, factoryProvider);
   }

   public final ChartViewModel getViewModel() {
      return (ChartViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onFirstVisible() {
      super.onFirstVisible();
      this.getViewModel().loadData();
   }

   @Override
   public void onVisible() {
      super.onVisible();
      this.getViewModel().loadData();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public int getLayoutRes() {
      return LayoutIds.fragment_chart;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
      super.onViewCreated(view, savedInstanceState);
      this.setupChart();
      LinearLayout detailLayout = (LinearLayout)this.findView(IdRes.layout_detail);
      if (detailLayout != null) {
         detailLayout.setOnClickListener(clicked -> ChartFragment.openDetailPage(this, clicked));
      }

      final class ChartDataCallback extends Lambda implements Function1 {
         public ChartDataCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object o) {
            onChartData((Pair)o);
            return Unit.INSTANCE;
         }

         public final void onChartData(Pair<? extends ArrayList<Entry>, String[]> chartData) {
            ChartFragment.updateChart(ChartFragment.this, chartData.getFirst(), chartData.getSecond());
         }
      }
      LiveDataObserver.observeData(this, this.getViewModel().getChartData(), new ChartDataCallback());
   }

   public final void updateChart(ArrayList<Entry> entries, String[] labels) {
      Chart xAxisChart = (LineChart)this.findView(IdRes.line_chart);
      Drawable drawable = null;
      AxisBase xAxis;
      if (xAxisChart != null) {
         xAxis = xAxisChart.getXAxis();
      } else {
         xAxis = null;
      }

      if (xAxis != null) {
         xAxis.setValueFormatter(new StringArrayAxisFormatter(labels));
      }

      BarLineChartBase leftAxisChart = (LineChart)this.findView(IdRes.line_chart);
      AxisBase axisLeft;
      if (leftAxisChart != null) {
         axisLeft = leftAxisChart.getAxisLeft();
      } else {
         axisLeft = null;
      }

      if (axisLeft != null) {
         axisLeft.setValueFormatter(new WholeNumberFormatter());
      }

      // Reuse the existing data set when the chart already has data.
      if (((LineChart)this.findView(IdRes.line_chart)).getData() != null && ((LineData)((LineChart)this.findView(IdRes.line_chart)).getData()).getDataSetCount() > 0) {
         IDataSet firstDataSet = ((LineData)((LineChart)this.findView(IdRes.line_chart)).getData()).getDataSetByIndex(0);
         if (firstDataSet == null) {
            throw new NullPointerException(StringDecoder.decode(""));
         }

         ((LineDataSet)firstDataSet).setValues(entries);
         Chart dataChart = (LineChart)this.findView(IdRes.line_chart);
         if (dataChart != null) {
            ChartData data = (LineData)dataChart.getData();
            if (data != null) {
               data.notifyDataChanged();
            }
         }

         BarLineChartBase refreshChart = (LineChart)this.findView(IdRes.line_chart);
         if (refreshChart != null) {
            refreshChart.notifyDataSetChanged();
         }
      } else {
         LineDataSet dataSet = new LineDataSet(entries, StringDecoder.decode(""));
         dataSet.setDrawCircleHole(false);
         dataSet.setColor(-16741633);
         dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
         dataSet.setCircleColor(-16741633);
         dataSet.setLineWidth((float)AppUtils.dpToPx(2.0F));
         dataSet.setCircleRadius((float)AppUtils.dpToPx(1.5F));
         dataSet.setFillColor(1275115516);
         dataSet.setDrawFilled(true);
         FragmentActivity activity = this.getActivity();
         dataSet.setFillDrawable(activity != null ? ContextCompat.getDrawable(activity, DrawableIds.chart_fill) : drawable);
         dataSet.setFillFormatter((lineDataSet, dataProvider) -> ChartFragment.leftAxisMinimum(this, lineDataSet, dataProvider));
         dataSet.setValueFormatter(new IntegerLabelFormatter());
         Chart targetChart = (LineChart)this.findView(IdRes.line_chart);
         if (targetChart != null) {
            ChartData<ILineDataSet> lineData = new LineData(dataSet);
            lineData.setValueTextSize(9.0F);
            targetChart.setData(lineData);
         }
      }

      LineChart chart = (LineChart)this.findView(IdRes.line_chart);
      if (chart != null) {
         chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
            }

            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
               ChartFragment.showValues(ChartFragment.this, entry != null ? (int)entry.getY() : 0);
            }
         });
         chart.invalidate();
      }

   }

   public final void showValues(int minutes) {
      TextView energyView = (TextView)this.findView(IdRes.tv_energy);
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String energyText = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Float.valueOf(TimeConverter.instance.getEnergy(minutes))}, 1));
      Intrinsics.checkNotNullExpressionValue(energyText, StringDecoder.decode(""));
      energyView.setText(energyText);
      TimeConverter.Duration duration = TimeConverter.instance.getDuration(minutes);
      int hours = duration.getHours();
      int mins = duration.getMinutes();
      int seconds = duration.getSeconds();
      ((TextView)this.findView(IdRes.tv_duration)).setText(new StringBuilder().append(hours == 0 ? StringDecoder.decode("") : String.valueOf(hours)).append(':')
            .append(mins == 0 ? StringDecoder.decode("") : String.valueOf(mins)).append(':')
            .append(seconds == 0 ? StringDecoder.decode("") : String.valueOf(seconds)).toString());
      TextView distanceView = (TextView)this.findView(IdRes.tv_distance);
      StringCompanionObject distanceCompanion = StringCompanionObject.INSTANCE;
      String distanceText = String.format(StringDecoder.decode(""), Arrays.copyOf(new Object[]{Float.valueOf(TimeConverter.instance.getKm(minutes))}, 1));
      Intrinsics.checkNotNullExpressionValue(distanceText, StringDecoder.decode(""));
      distanceView.setText(distanceText);
   }

   public final void setupChart() {
      LineChart chart = (LineChart)this.findView(IdRes.line_chart);
      if (chart != null) {
         chart.setDrawGridBackground(false);
         chart.setScaleEnabled(false);
         chart.setTouchEnabled(true);
         chart.setPinchZoom(false);
         chart.getDescription().setEnabled(false);
         chart.getLegend().setEnabled(false);
         chart.setDragEnabled(true);
         chart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
         chart.getAxisLeft().setLabelCount(7, false);
         chart.getAxisLeft().setAxisMinimum(0.0F);
         chart.getAxisLeft().setAxisLineColor(-1);
         chart.getAxisLeft().setTextColor(-16777216);
         chart.getAxisRight().setEnabled(false);
         chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
         chart.getXAxis().setTextColor(ContextCompat.getColor(chart.getContext(), ColorIds.axis_label));
         chart.getXAxis().setAxisLineWidth((float)AppUtils.dpToPx(0.45F));
         chart.getXAxis().setDrawGridLines(false);
         chart.animateXY(1000, 1000);
      }

   }

   // Looks a view up once and keeps it until clearViewCache().
   public View findView(int id) {
      Map<Integer, View> cache = this.viewCache22;
      View view = cache.get(id);
      if (view == null) {
         View root = this.getView();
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
      this.viewCache22.clear();
   }

   // The line fill reaches down to the left axis.
   public static final float leftAxisMinimum(ChartFragment fragment, ILineDataSet dataSet, LineDataProvider dataProvider) {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
      return ((LineChart)fragment.findView(IdRes.line_chart)).getAxisLeft().getAxisMinimum();
   }

   public static final void showValues(ChartFragment fragment, int minutes) {
      fragment.showValues(minutes);
   }

   public static final void openDetailPage(ChartFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
      fragment.startActivity(new android.content.Intent(fragment.requireContext(), WebActivity.class).putExtra(StringDecoder.decode(""), fragment.getString(StringIds.detail_title)).putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
   }

   public static final void updateChart(ChartFragment fragment, ArrayList entries, String[] labels) {
      fragment.updateChart(entries, labels);
   }
}
