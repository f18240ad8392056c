package app.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class LabelAxisFormatter extends ValueFormatter {
    public final String[] labels;

    public LabelAxisFormatter(final String[] labels) {
        super();
        this.labels = labels;
    }


    @Override
    public String getAxisLabel(float value, final AxisBase axis) {
        final String s = this.labels[(int) value];
        if (s == null) {
            return "";
        }
        return s;
    }
}
