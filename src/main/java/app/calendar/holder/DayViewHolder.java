package app.calendar.holder;

import android.view.View;
import android.widget.TextView;

import hw.hcbb.wh.cwh;

public class DayViewHolder {
    public final TextView textView;
    public final TextView day;
    public final cwh indicatorView;
    public cwh selectedDay;

    public DayViewHolder(TextView day, TextView textView, hw.hcbb.wh.cwh indicatorView, hw.hcbb.wh.cwh firstDay, hw.hcbb.wh.cwh selectedDay) {
        this.day = day;
        this.textView = textView;
        this.indicatorView = indicatorView;
        this.selectedDay = firstDay;
    }

    public View getIndicatorView() {
        return day;
    }

    public TextView getTextView() {
        return textView;
    }

    public hw.hcbb.wh.cwh getSelectedDay() {
        return selectedDay;
    }

    public hw.hcbb.wh.cwh getDay() {
        return indicatorView;
    }
}
