/*
 * Requests runtime permissions and reports the outcome through subclass hooks.
 * checkAndRequestPermissions queues each denied permission in pendingPermissions and requests them
 * under code 10000. It calls onPermissionsGranted at once when nothing is pending or below API 23.
 * The result handler drops granted entries, then calls onPermissionsGranted if none remain, or
 * onPermissionsDenied with the live list. The list is not cleared after a denial, so remaining
 * entries are requested again later.
 */
package media.select.ui;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionActivity extends ToolbarActivity {
  public final ArrayList<String> pendingPermissions = new ArrayList<String>();

  static {
    new PermissionActivity.Companion((DefaultConstructorMarker) null);
  }

  public abstract void onPermissionsGranted();

  public abstract void onPermissionsDenied(List<String> permissions);

  public final void checkAndRequestPermissions(final String... permissions) {
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    if (Build.VERSION.SDK_INT >= 23) {
      for (String permission : permissions) {
        // -1 is PackageManager.PERMISSION_DENIED; the contains check keeps a permission from being
        // queued twice.
        if (checkSelfPermission(permission) == -1 && !this.pendingPermissions.contains(permission)) {
          this.pendingPermissions.add(permission);
        }
      }

      if (this.pendingPermissions.size() == 0) {
        this.onPermissionsGranted();
      } else {
        ArrayList<String> pending = this.pendingPermissions;
        this.requestPermissions(pending.toArray(new String[pending.size()]), 10000);
      }
    } else {
      this.onPermissionsGranted();
    }

  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 10000) {
      int length = grantResults.length;

      for (int index = 0; index < length; ++index) {
        // 0 is PackageManager.PERMISSION_GRANTED. A cancelled request with empty arrays removes
        // nothing, so it ends in onPermissionsDenied.
        if (grantResults[index] == 0) {
          if (this.pendingPermissions.contains(permissions[index])) {
            this.pendingPermissions.remove(permissions[index]);
          }
        }
      }

      if (this.pendingPermissions.size() == 0) {
        this.onPermissionsGranted();
      } else {
        this.onPermissionsDenied(this.pendingPermissions);
      }
    }

  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
