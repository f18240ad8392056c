package app.activity2;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntegerLabelFormatter extends ValueFormatter {
   @Override
   public String getFormattedValue(float value) {
      return String.valueOf((int)value);
   }
}
