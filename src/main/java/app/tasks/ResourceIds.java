package app.tasks;

import app.R;

// Text of the toast shown before opening the app's permission settings.
public final class ResourceIds {
    public static final int stringResId = R.string.tasks_grant_in_settings;
}
