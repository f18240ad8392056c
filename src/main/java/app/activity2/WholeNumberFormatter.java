package app.activity2;

import com.github.mikephil.charting.components.AxisBase;

import drabenex.bhluc.hu.wh.huwbwww.lhhh_2;

public final class WholeNumberFormatter extends lhhh_2 {
   @Override
   public String wh(float value, AxisBase axis) {
      return String.valueOf((int)value);
   }
}
