package com.app.main.log.stats;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.data.Entry;

import app.analytics.events.Channels;
import app.core.feature.tracker.ArrayRes;
import stepcounter.StepSyncManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import kotlin.Pair;

/** The steps line chart's data (ChartFragment): the last seven days' steps from the step history, oldest first, with their weekday labels. */
public final class ChartViewModel extends AndroidViewModel {
    private final MutableLiveData<Pair<ArrayList<Entry>, String[]>> chartData = new MutableLiveData<>();

    public ChartViewModel(Application application) {
        super(application);
    }

    public LiveData<Pair<ArrayList<Entry>, String[]>> getChartData() {
        return chartData;
    }

    public void loadData() {
        Map<String, Integer> history = Channels.stepCounterChannel().getStepHistory();
        String[] week = getApplication().getResources().getStringArray(ArrayRes.week);
        ArrayList<Entry> entries = new ArrayList<>();
        String[] labels = new String[7];
        for (int i = 0; i < 7; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, i - 6);
            Integer steps = history.get(StepSyncManager.dateFormat.format(day.getTime()));
            entries.add(new Entry(i, steps == null ? 0 : steps));
            labels[i] = week[day.get(Calendar.DAY_OF_WEEK) - 1];
        }
        chartData.setValue(new Pair<>(entries, labels));
    }
}
