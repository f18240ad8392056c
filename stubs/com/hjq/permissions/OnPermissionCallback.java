/*
 * Stand-in for XXPermissions (not served by the registry): the answer to a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param all true when every permission asked for was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when the user chose not to be asked again */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
