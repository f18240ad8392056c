package app.activity2;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.startup.StringDecoder;
import app.base.SecureActivity;
import app.log.ui.IdRes;
import app.log.ui.LayoutIds;
import app.calendar.dialog.NumberPickerFragment;
import app.calendar.dialog.TabFragment;
import app.analytics.events.Channels;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Route(
   path = "/zbgbwg/GenderActivity"
)
public final class GenderActivity extends SecureActivity {
   public TabFragment selectionFragment;
   public NumberPickerFragment detailFragment;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public static final void onDetailClosed(GenderActivity activity) {
      activity.launchNextActivity();
   }

   public static final void onNextClicked(GenderActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      if (activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("")) != null) {
         activity.launchNextActivity();
      }

   }

   public static final TabFragment getSelectionFragment(GenderActivity activity) {
      return activity.selectionFragment;
   }

   public static final void openDetailFragment(GenderActivity activity, int mode, TabFragment currentFragment) {
      activity.showDetailFragment(mode, currentFragment);
   }

   public static final void onCloseDetailClicked(GenderActivity activity, View it) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      activity.getSupportFragmentManager().popBackStack();
      ImageView backIcon = (ImageView)activity.findCachedView(IdRes.iv_step_back);
      if (backIcon != null) {
         backIcon.setVisibility(8);
      }

   }

   public final void launchNextActivity() {
      Intent intent = new Intent();
      Class<?> activityClass = Channels.quariVia().getWpActivityClass();
      intent.setComponent(new ComponentName(this.getPackageName(), activityClass.getName()));
      if (intent.resolveActivity(this.getPackageManager()) != null) {
         this.startActivity(intent);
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

   public final void showSelectionFragment() {
      TabFragment fragment = this.selectionFragment;
      if (fragment == null) {
         fragment = new TabFragment();
         fragment.setOnModeChanged(new Function1() {
            public Object invoke(Object value) {
               this.invoke(((Number)value).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(int mode) {
               TabFragment current = GenderActivity.getSelectionFragment(GenderActivity.this);
               if (current != null) {
                  GenderActivity.openDetailFragment(GenderActivity.this, mode, current);
               }

               ImageView backIcon = (ImageView)GenderActivity.this.findCachedView(IdRes.iv_step_back);
               if (backIcon != null) {
                  backIcon.setVisibility(0);
               }

               ((TextView)GenderActivity.this.findCachedView(IdRes.tv_next)).setVisibility(0);
            }
         });
         this.selectionFragment = fragment;
      }

      this.getSupportFragmentManager().beginTransaction().replace(IdRes.fragment_container, fragment, StringDecoder.decode("")).addToBackStack(Reflection.getOrCreateKotlinClass(TabFragment.class).getSimpleName()).commitAllowingStateLoss();
   }

   public final void bindClickListeners() {
      ImageView backIcon = (ImageView)this.findCachedView(IdRes.iv_step_back);
      if (backIcon != null) {
         backIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               GenderActivity.onCloseDetailClicked(GenderActivity.this, it);
            }
         });
      }

      TextView nextText = (TextView)this.findCachedView(IdRes.tv_next);
      if (nextText != null) {
         nextText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               GenderActivity.onNextClicked(GenderActivity.this, it);
            }
         });
      }

   }

   @Override
   public void onBackPressed() {
      if (this.getSupportFragmentManager().getFragments().size() > 1) {
         this.getSupportFragmentManager().popBackStack();
         ImageView backIcon = (ImageView)this.findCachedView(IdRes.iv_step_back);
         if (backIcon != null) {
            backIcon.setVisibility(8);
         }

         TextView nextText = (TextView)this.findCachedView(IdRes.tv_next);
         if (nextText != null) {
            nextText.setVisibility(8);
         }
      } else {
         this.launchNextActivity();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutIds.activity_gender);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      this.showSelectionFragment();
      this.bindClickListeners();
   }

   public final void showDetailFragment(int mode, TabFragment currentFragment) {
      NumberPickerFragment fragment = this.detailFragment;
      if (fragment == null) {
         fragment = new NumberPickerFragment();
         fragment.setOnSelectedListener(new Function1() {
            public Object invoke(Object value) {
               this.invoke(((Number)value).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(int selected) {
               GenderActivity.onDetailClosed(GenderActivity.this);
            }
         });
         this.detailFragment = fragment;
      }

      fragment.setMode(mode);

      FragmentTransaction transaction = !fragment.isAdded() ? this.getSupportFragmentManager().beginTransaction().add(IdRes.fragment_container, fragment, StringDecoder.decode("")) : this.getSupportFragmentManager().beginTransaction().show(fragment);
      transaction.hide(currentFragment).addToBackStack(Reflection.getOrCreateKotlinClass(NumberPickerFragment.class).getSimpleName()).commitAllowingStateLoss();
   }
}
