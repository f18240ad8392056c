/*
 * Base activity for picker screens. onCreate reads a MediaConfig from the intent and applies its
 * theme, light by default, before the base onCreate and the subclass layout. It then installs the
 * layout's toolbar, if present, as the action bar with the up arrow shown and the title hidden.
 * Status-bar helpers set window colours and system UI flags, and the static Default methods fill
 * mask-flagged arguments before delegating.
 */
package media.select.ui;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;
import media.picker.core.BarColors;
import media.picker.core.PickerIds;
import media.picker.core.ThemeAttrs;
import media.picker.core.ThemeDefaults;
import app.media.model.MediaConfig;
import app.display.DisplayUtil;

public abstract class ToolbarActivity extends AppCompatActivity {
  public MediaConfig config;
  public Toolbar toolbar;

  public final MediaConfig getConfig() {
    return this.config;
  }

  public final Toolbar getToolbar() {
    return this.toolbar;
  }

  public abstract int getLayoutId();

  public void onCreate(final Bundle savedInstanceState) {
    this.config = (MediaConfig) this.getIntent().getParcelableExtra("media_select_config");
    int theme = ThemeDefaults.LIGHT;
    if (this.config != null) {
      theme = this.config.getTheme();
    }

    // The theme must be set before super.onCreate and setContentView so inflated views use it.
    this.setTheme(theme);
    super.onCreate(savedInstanceState);
    this.setContentView(this.getLayoutId());
    // A layout without this view leaves toolbar null, so no action bar is set and configureToolbar
    // does nothing.
    this.toolbar = (Toolbar) this.findViewById(PickerIds.toolbar);
    if (this.toolbar != null) {
      this.setSupportActionBar(this.toolbar);
      final ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(true);
      }

      final ActionBar titleActionBar = this.getSupportActionBar();
      if (titleActionBar != null) {
        titleActionBar.setDisplayShowTitleEnabled(false);
      }

    }
  }

  public boolean onOptionsItemSelected(final MenuItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // The up arrow runs the onHomeSelected hook, then finishes the activity and consumes the
    // event.
    if (item.getItemId() == android.R.id.home) {
      this.onHomeSelected();
      this.finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  public void onHomeSelected() {
  }

  /**
   * Reads navigationIconColor from the current theme, using 0 if the attribute is absent. It tints
   * the given drawable in place with SRC_IN so its shape takes that colour; null stays null.
   */
  public final Drawable tintNavigationIcon(final Drawable icon) {
    if (icon != null) {
      final int[] attrs = new int[]{ThemeAttrs.navigationIconColor};
      final TypedArray array = this.getTheme().obtainStyledAttributes(attrs);
      final int color = array.getColor(0, 0);
      array.recycle();
      icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      return icon;
    } else {
      return null;
    }
  }

  /**
   * Does nothing below API 21. color is a colour resource id, and the navigation bar is always set
   * to BarColors.BLACK.
   */
  public final void applyStatusBar(@ColorRes final int color, final boolean fullScreen, final boolean darkStatusBar) {
    if (Build.VERSION.SDK_INT >= 21) {
      // 256 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE. Full screen clears FLAG_TRANSLUCENT_STATUS
      // (67108864) and adds SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024), so content lays out under the
      // status bar.
      int flags = 256;
      if (fullScreen) {
        this.getWindow().clearFlags(67108864);
        flags |= 1024;
      }

      if (Build.VERSION.SDK_INT >= 23 && darkStatusBar) {
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark status icons and exists only
        // from API 23.
        flags |= 8192;
      }

      Window window = this.getWindow();
      if (window != null) {
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs to
        // take effect.
        window.addFlags(Integer.MIN_VALUE);
      }

      window = this.getWindow();
      if (window != null) {
        window.setStatusBarColor(DisplayUtil.getColorCompat(this, color));
      }

      window = this.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "window");
      window.setNavigationBarColor(DisplayUtil.getColorCompat(this, BarColors.BLACK));
      window = this.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "window");
      View decorView = window.getDecorView();
      Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
      decorView.setSystemUiVisibility(flags);
    }
  }

  // Fills in the defaults for the arguments flagged in mask.
  public static void applyStatusBarDefault(ToolbarActivity activity, int color, boolean fullScreen, boolean darkStatusBar, int mask, Object superCall) {
    // A non-null superCall throws. Otherwise, mask 5, for example, sets color to BarColors.BLACK
    // and darkStatusBar to false but keeps fullScreen.
    if (superCall != null) {
      throw new UnsupportedOperationException(
              "Super calls with default arguments not supported in this target, function: setStatusBarColor");
    } else {
      if ((mask & 1) != 0) {
        color = BarColors.BLACK;
      }

      if ((mask & 2) != 0) {
        fullScreen = false;
      }

      if ((mask & 4) != 0) {
        darkStatusBar = false;
      }

      activity.applyStatusBar(color, fullScreen, darkStatusBar);
    }
  }

  /**
   * The theme variable is reused to hold a colour resource. LIGHT gives a white bar with dark
   * icons, DARK gives a black bar with light icons, and any other theme returns without touching
   * the window.
   */
  public final void applyThemedStatusBar(boolean fullScreen) {
    int theme = ThemeDefaults.LIGHT;
    if (this.config != null) {
      theme = this.config.getTheme();
    }

    boolean darkStatusBar;
    if (theme == ThemeDefaults.LIGHT) {
      darkStatusBar = true;
      theme = BarColors.WHITE;
    } else {
      if (theme != ThemeDefaults.DARK) {
        return;
      }

      darkStatusBar = false;
      theme = BarColors.BLACK;
    }

    this.applyStatusBar(theme, fullScreen, darkStatusBar);
  }

  // Fills in the defaults for the arguments flagged in mask.
  public static void applyThemedStatusBarDefault(ToolbarActivity activity, boolean fullScreen, int mask, Object superCall) {
    // Bit 1 resets fullScreen to false; a non-null superCall throws instead.
    if (superCall != null) {
      throw new UnsupportedOperationException(
              "Super calls with default arguments not supported in this target, function: adapterStatusBarByTheme");
    } else {
      if ((mask & 1) != 0) {
        fullScreen = false;
      }

      activity.applyThemedStatusBar(fullScreen);
    }
  }

  /**
   * Without a toolbar this does nothing. Showing the up arrow also tints its current icon with the
   * theme's navigation icon colour.
   */
  public final void configureToolbar(final boolean showTitle, final boolean showHomeAsUp) {
    if (this.toolbar != null) {
      final ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
      }

      final ActionBar titleActionBar = this.getSupportActionBar();
      if (titleActionBar != null) {
        titleActionBar.setDisplayShowTitleEnabled(showTitle);
      }

      if (showHomeAsUp) {
        Toolbar currentToolbar = this.toolbar;
        Drawable navigationIcon = null;
        if (currentToolbar != null) {
          navigationIcon = currentToolbar.getNavigationIcon();
        }

        this.tintNavigationIcon(navigationIcon);
      }

    }
  }
}
