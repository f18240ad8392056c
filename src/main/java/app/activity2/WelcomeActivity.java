package app.activity2;

import android.os.Bundle;

import app.base.SecureActivity;
import app.log.ui.LayoutIds;

import java.util.LinkedHashMap;

public final class WelcomeActivity extends SecureActivity {
   public WelcomeActivity() {
      // The view cache is allocated but never kept.
      new LinkedHashMap<>();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutIds.activity_welcome);
   }
}
