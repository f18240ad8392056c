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
        final int index = (int) value;
        if (index < 0 || index >= this.labels.length) {
            return "";
        }
        final String s = this.labels[index];
        if (s == null) {
            return "";
        }
        return s;
    }
}
