/*
 * Stand-in for XXPermissions (not served by the registry): the permission names the app asks for.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final class Group {
        public static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

        private Group() {
        }
    }

    private Permission() {
    }
}
