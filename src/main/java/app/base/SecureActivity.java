package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.events.Channels;
import app.sdk.AppSdk;

import java.util.LinkedHashMap;

public class SecureActivity extends AppCompatActivity {
   public SecureActivity() {
      new LinkedHashMap<>();
   }

   @Override
   public void onCreate(Bundle bundle) {
      if (!Channels.splashChannel().isScreenCaptureAllowed()) {
         if (AppSdk.isReady()) {
            // WindowManager.LayoutParams.FLAG_SECURE
            getWindow().addFlags(8192);
         }
      }
      super.onCreate(bundle);
   }
}
