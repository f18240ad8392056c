package app.activity2;

import app.startup.StringDecoder;
import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringArrayAxisFormatter extends ValueFormatter {
   public final String[] labels;

   public StringArrayAxisFormatter(String[] labels) {
      super();
      this.labels = labels;
   }

   // Shows the second part of the label split by the pattern, or the value itself.
   @Override
   public String getAxisLabel(float value, AxisBase axis) {
      String label = (int)value >= 0 && (int)value < this.labels.length ? this.labels[(int)value] : null;
      String text;
      if (label != null) {
         Pattern pattern = Pattern.compile(StringDecoder.decode(""));
         Intrinsics.checkNotNullExpressionValue(pattern, StringDecoder.decode(""));
         List<String> parts = StringsKt.split(label, pattern, 2);
         if (parts != null && parts.size() > 1) {
            text = parts.get(1);
            if (text != null) {
               return text;
            }
         }
      }

      text = String.valueOf(value);
      return text;
   }
}
