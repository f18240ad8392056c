package app.activity2;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WholeNumberFormatter extends ValueFormatter {
   @Override
   public String getAxisLabel(float value, AxisBase axis) {
      return String.valueOf((int)value);
   }
}
