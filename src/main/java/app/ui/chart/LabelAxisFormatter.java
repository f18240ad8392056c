package app.ui.chart;

import drabenex.bhluc.hu.wh.cuwcluwl.wh;
import drabenex.bhluc.hu.wh.huwbwww.lhhh_2;

public final class LabelAxisFormatter extends lhhh_2 {
    public final String[] labels;

    public LabelAxisFormatter(final String[] labels) {
        super();
        this.labels = labels;
    }


    @Override
    public String wh(float value, final wh axis) {
        final String s = this.labels[(int) value];
        if (s == null) {
            return "";
        }
        return s;
    }
}
