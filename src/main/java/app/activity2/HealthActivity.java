package app.activity2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.startup.StringDecoder;
import app.base.SecureActivity;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Route(
   path = "/zbgbwh/HealthActivity"
)
public final class HealthActivity extends SecureActivity {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public static final void onBackClicked(HealthActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.onBackPressed();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutIds.activity_health);
      ImageView backIcon = (ImageView)this.findCachedView(IdRes.iv_back);
      if (backIcon != null) {
         backIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               HealthActivity.onBackClicked(HealthActivity.this, it);
            }
         });
      }

   }

   // Looks a view up by id once and caches it.
   public View findCachedView(int resId) {
      Map<Integer, View> cache = this.viewCache;
      Integer key = resId;
      View view;
      if (cache.get(key) == null) {
         view = this.findViewById(resId);
         if (view == null) {
            view = null;
         } else {
            cache.put(key, view);
         }
      } else {
         view = cache.get(key);
      }

      return view;
   }
}
