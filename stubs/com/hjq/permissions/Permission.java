package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for XXPermissions (not served by the registry): the permission names the app asks for.
 */
public final class Permission {

    public static final class Group {
        public static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

        private Group() {
        }
    }

    private Permission() {
    }
}
