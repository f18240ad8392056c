package app.activity2;

import drabenex.bhluc.hu.wh.huwbwww.huwbwww_2;

public final class IntegerLabelFormatter extends huwbwww_2 {
   @Override
   public String wh(float value) {
      return String.valueOf((int)value);
   }
}
