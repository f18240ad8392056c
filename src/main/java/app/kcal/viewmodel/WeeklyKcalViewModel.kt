package app.kcal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarEntry
import app.ui.chart.ChartValue
import app.ui.progress.time.TimeConverter
import app.startup.StringDecoder
import app.base.viewmodel.BaseViewModel
import app.analytics.events.Channels.stepCounterChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class WeeklyKcalViewModel : BaseViewModel() {

    val weeklyData = MutableLiveData<Triple<ArrayList<BarEntry>, Array<String>, ChartValue>>()

    fun loadWeeklyData(weekDays: Array<String>) {
        viewModelScope.launch {
            val stepCountMap: Map<String, Int> = stepCounterChannel().getStepHistory()
            val list = ArrayList<BarEntry>()
            val (dates, labels) = buildWeekLabels(weekDays)
            var step1 = 0
            var maxValue = 0f
            var totalKcal = 0f
            var index = 0f
            var goalReachedDays = 0
            for (date in dates) {
                step1 = stepCountMap[date] ?: 0
                val kcal: Float = TimeConverter.instance.getEnergy(step1)
                if (kcal >= maxValue) {
                    maxValue = kcal
                }
                totalKcal += kcal
                if (kcal >= 1500f) {
                    goalReachedDays++
                }
                list.add(BarEntry(index, kcal))
                index += 1f
            }
            val avg = totalKcal / 7f
            val chartValue = ChartValue(maxValue, totalKcal, avg, goalReachedDays)
            weeklyData.value = Triple(list, labels, chartValue)
        }
    }

    private fun buildWeekLabels(weekDays: Array<String>): Pair<Array<String>, Array<String>> {
        val dates = Array(7) { "" }
        val labels = Array(7) { "" }
        val format = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        for (i in 0 until 7) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -i)
            val dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val offset = 6 - i
            labels[offset] = weekDays[dayIndex]
            dates[offset] = format.format(calendar.time)
        }
        return dates to labels
    }
}
