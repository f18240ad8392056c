package app.steps.home

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import app.analytics.events.Channels
import app.analytics.events.AppUtils
import app.stepcount.core.settings.event.SettingsChangedEvent
import com.weldeza.common.step.event.StepRecord
import app.ui.common.fragment.LazyLoadFragment
import app.log.ui.IdRes
import app.log.ui.LayoutIds
import app.ui.progress.time.TimeConverter
import app.startup.StringDecoder

import widget.ProgressView

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

class HomeStepsFragment : LazyLoadFragment() {

    private var progressAnimator: ValueAnimator? = null
    private val chartValues = ArrayList<Float>(7)
    private var stepGoal = 20000
    private val idleAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 100f)

    private var lastProgress: Int = 0

    override fun getLayoutRes(): Int = LayoutIds.fragmentHome

    override fun initViews(savedInstanceState: Bundle?) {
    }

    fun setupChart() {
        setRootView(view)
        // typical chart initialization
        val chart: LineChart? = view?.findViewById(IdRes.stepsChart)
        chart?.apply {
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setTouchEnabled(true)
            setPinchZoom(false)
            description.isEnabled = false
            legend.isEnabled = false
            setDragEnabled(true)

            // --- Y-axis ---
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLeft.setLabelCount(7, false)
            axisLeft.axisMinimum = 0f
            axisLeft.gridColor = Color.WHITE
            axisLeft.textColor = Color.WHITE
            axisRight.isEnabled = false

            // --- X-axis ---
            xAxis.position = XAxis.XAxisPosition.BOTTOM            // labels at bottom
            xAxis.axisLineColor = Color.WHITE
            xAxis.axisLineWidth = AppUtils.dpToPx(0.45f).toFloat()
            xAxis.setDrawGridLines(false)
            xAxis.textColor = Color.WHITE
            xAxis.gridColor = Color.WHITE

           animateXY(1000, 1000)
        }

        bindClicks()
        stepGoal = Channels.quariVia().getWpCode()
        updateProgressPercent()
        updateHeader()
    }
    fun onProgressChanged(progress: Int) {

    }
    private fun updateProgressPercent() {
        val calculateProgress = Channels.stepCounterChannel().getStepCount() * 100 / stepGoal
        if (calculateProgress != lastProgress) {
            lastProgress = calculateProgress
            animateProgress(calculateProgress)
        }
    }

    private fun animateProgress(targetSteps: Int) {
        progressAnimator?.cancel()
        progressAnimator=null
        progressAnimator = ValueAnimator.ofInt(0, targetSteps).apply {
            addUpdateListener {
                (it.animatedValue as? Int)?.let { value ->
                    val progress21 = view?.findViewById<ProgressView>(IdRes.progress)
                    progress21?.setProgress(value)
                }
            }
        }

        progressAnimator?.setDuration(1500L)
        progressAnimator?.start()

    }

    private fun bindClicks() {
        view?.findViewById<TextView?>(IdRes.detailButton)?.setOnClickListener { onDetailClick(it) }
    }

    private fun onDetailClick(view: View) {
        view.context.startActivity(android.content.Intent(view.context, app.activity2.KcalActivity::class.java))
    }

    fun showStats(steps: Int) {
        val duration = TimeConverter.instance.getDuration(steps)
        val hours = duration.hours
        val minutes = duration.minutes
        val seconds = duration.seconds
        val tvStepsCount = view?.findViewById<TextView?>(IdRes.durationMinutes)
        tvStepsCount?.text = (hours * 60 + minutes).toString()

        val tvKm = view?.findViewById<TextView?>(IdRes.distanceKm)
        tvKm?.text = BigDecimal(TimeConverter.instance.getKm(steps).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toString()

        val tvKcal = view?.findViewById<TextView?>(IdRes.calories)
        tvKcal?.text = BigDecimal(TimeConverter.instance.getEnergy(steps).toString()).setScale(0, BigDecimal.ROUND_HALF_UP).toString()

        updateProgressPercent()
    }

    private fun updateHeader() {
        val steps = Channels.stepCounterChannel().getStepCount()
        val text = StringDecoder.decode("") + steps + StringDecoder.decode("") + stepGoal
        val spannable = SpannableString(text)

        // đổi kích thước riêng phần số
        spannable.setSpan(
            AbsoluteSizeSpan(AppUtils.dpToPx(36f)),
            3,
            4 + steps.toString().length,
            0
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            3,
            4 + steps.toString().length,
            0
        )

        requireView().findViewById<TextView>(IdRes.stepsHeader).text = spannable

    }

    override fun onDestroyView() {
        super.onDestroyView()
        setRootView(null)
        progressAnimator?.end()
        progressAnimator = null
    }
    override fun onDetach() {
        super.onDetach()
        idleAnimator.cancel()
    }

    override fun onResume() {
        super.onResume()
        refreshChart()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStepsCountRefreshedEvent(dto: StepRecord) {
        refreshChart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTargetEvent(event: SettingsChangedEvent) {
        GlobalScope.launch(Dispatchers.Main) {
            stepGoal = event.target()
            updateProgressPercent()
            updateHeader()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // random sample values; the last one is replaced by today's steps
        repeat(7) { chartValues.add((300..500).random(Random).toFloat()) }
        setupChart()
    }

    private fun refreshChart() {
        val steps = Channels.stepCounterChannel().getStepCount()
        onProgressChanged(steps)
        showStats(steps)
        chartValues[6] = steps.toFloat()
        val entries = ArrayList<Entry>()
        val dates = buildLast7Dates()
        dates.forEachIndexed { index, _ ->
            entries.add(Entry(index.toFloat(), chartValues[index]))
        }
        val scoreChart = view?.findViewById<LineChart?>(IdRes.stepsChart)

        scoreChart?.apply {
            // === Trục X (hiển thị ngày) ===
            xAxis.valueFormatter = DayLabelFormatter(dates)

            // === Trục Y (giá trị lịch sử) ===
            axisLeft.valueFormatter = IntAxisFormatter()

            if (data != null && data.dataSetCount > 0) {
                val set = data.getDataSetByIndex(0) as LineDataSet
                set.values = entries
                data.notifyDataChanged()
                this.notifyDataSetChanged()
            } else {
                val dataSet = LineDataSet(entries, StringDecoder.decode("")).apply {
                    setDrawCircleHole(false)
                    circleColor = Color.WHITE
                    circleHoleColor = Color.WHITE
                    mode = LineDataSet.Mode.LINEAR
                    color = -9088021
                    isHighlightEnabled = false
                    lineWidth = AppUtils.dpToPx(1.5f).toFloat()
                    circleRadius = AppUtils.dpToPx(1.0f).toFloat()
                    valueFormatter = IntFormatter()
                }
                val lineData = LineData(dataSet).apply {
                    setValueTextSize(9f)
                }

                data = lineData
            }
            setOnChartValueSelectedListener(ChartSelectionListener())
            invalidate()
        }
    }

    // ======== UTIL METHODS FOR CHARTS ========
    private fun buildLast7Dates(): Array<String?> {
        val labels = arrayOfNulls<String>(7)
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        for (i in 0..6) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -i)
            labels[6 - i] = sdf.format(calendar.time)
        }
        return labels
    }

    class DayLabelFormatter(private val dates: Array<String?>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val raw = dates.getOrNull(value.toInt())
            if (raw != null) {
                val arr = raw.split(Pattern.compile(StringDecoder.decode("")), 2)
                return arr[1]
            }
            return value.toString()
        }
    }


    class IntFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String = value.toInt().toString()
    }

    class IntAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return value.toInt().toString()
        }
    }

    class ChartSelectionListener : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {}
        override fun onNothingSelected() {}
    }
}
