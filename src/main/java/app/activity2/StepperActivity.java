package app.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.startup.StringDecoder;
import app.log.ui.DrawableIds;
import app.log.ui.IdRes;
import app.log.ui.TabProvider;
import app.log.ui.TabbedActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Route(
   path = ""
)
public final class StepperActivity extends TabbedActivity implements TabBar.OnTabSelectedListener {
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   public TabProvider pagerAdapter = new StepPagerAdapter();

   public final void resetTabIcons() {
      ImageView icon = (ImageView)this.findCachedView(IdRes.iv_tab_first);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_first_normal);
      }

      icon = (ImageView)this.findCachedView(IdRes.iv_tab_second);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_second_normal);
      }

      icon = (ImageView)this.findCachedView(IdRes.iv_tab_third);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_third_normal);
      }

      icon = (ImageView)this.findCachedView(IdRes.iv_tab_fourth);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_fourth_normal);
      }

   }

   public static final void onFirstTabClicked(StepperActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.resetTabIcons();
      ImageView icon = (ImageView)activity.findCachedView(IdRes.iv_tab_first);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_first_selected);
      }

      activity.selectTab(0, -1, 16);
   }

   public static final void onSecondTabClicked(StepperActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.resetTabIcons();
      ImageView icon = (ImageView)activity.findCachedView(IdRes.iv_tab_second);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_second_selected);
      }

      activity.selectTab(1, -1, 16);
   }

   public static final void onThirdTabClicked(StepperActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.resetTabIcons();
      ImageView icon = (ImageView)activity.findCachedView(IdRes.iv_tab_third);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_third_selected);
      }

      activity.selectTab(2, -1, 16);
   }

   public static final void onFourthTabClicked(StepperActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.resetTabIcons();
      ImageView icon = (ImageView)activity.findCachedView(IdRes.iv_tab_fourth);
      if (icon != null) {
         icon.setImageResource(DrawableIds.ic_tab_fourth_selected);
      }

      activity.selectTab(3, -1, 16);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ImageView icon = (ImageView)this.findCachedView(IdRes.iv_tab_first);
      if (icon != null) {
         icon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               StepperActivity.onFirstTabClicked(StepperActivity.this, it);
            }
         });
      }

      icon = (ImageView)this.findCachedView(IdRes.iv_tab_second);
      if (icon != null) {
         icon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               StepperActivity.onSecondTabClicked(StepperActivity.this, it);
            }
         });
      }

      icon = (ImageView)this.findCachedView(IdRes.iv_tab_third);
      if (icon != null) {
         icon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               StepperActivity.onThirdTabClicked(StepperActivity.this, it);
            }
         });
      }

      icon = (ImageView)this.findCachedView(IdRes.iv_tab_fourth);
      if (icon != null) {
         icon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               StepperActivity.onFourthTabClicked(StepperActivity.this, it);
            }
         });
      }

      // Select the first tab on start.
      ImageView firstIcon = (ImageView)this.findCachedView(IdRes.iv_tab_first);
      if (firstIcon != null) {
         firstIcon.performClick();
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(""));
      super.onSaveInstanceState(outState);
      outState.putParcelable(StringDecoder.decode(""), null);
   }

   @Override
   public TabProvider getTabProvider() {
      return this.pagerAdapter;
   }

   @Override
   public void setTabProvider(TabProvider tabProvider) {
      this.pagerAdapter = tabProvider;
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

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Fragment current = this.getCurrentFragment();
      if (current != null) {
         current.onActivityResult(requestCode, resultCode, data);
      }

   }
}
