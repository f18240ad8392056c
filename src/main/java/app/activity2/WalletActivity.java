package app.activity2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.analytics.events.Channels;
import app.base.SecureActivity;
import app.resources2.AttrIds;
import app.resources2.MoreResourceIds;
import app.resources2.ResourceIds;
import app.withdraw.ui.WithdrawFragment;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/zbgbm/WalletActivity")
public final class WalletActivity extends SecureActivity {

  public WalletActivity() {
    new LinkedHashMap();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(ResourceIds.frameId);
    // Lets the fragment close this screen.
    final class Impl extends Lambda implements Function0 {
      Impl() {
        super(0);
      }

      @Override
      public final Object invoke() {
        goBack();
        return Unit.INSTANCE;
      }

      public final void goBack() {
        onBackPressed();
      }
    }
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    WithdrawFragment fragment = new WithdrawFragment();
    fragment.setOnBackListener(new Impl());
    FragmentTransaction replaced = transaction.replace(MoreResourceIds.badgeId, fragment);
    FragmentTransaction animation = replaced.setCustomAnimations(AttrIds.colorAttr, AttrIds.roundCornerAttr);
    animation.commitAllowingStateLoss();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Channels.adsChannel().onHostDestroyed();
    Channels.adsChannel().releaseResources();
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }
}
