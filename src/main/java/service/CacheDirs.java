package service;

import android.content.Context;

import java.io.File;

/** The SDK's files live in a folder of the app's cache dir; resolve gives the file of that name there. */
public final class CacheDirs {

    private CacheDirs() {
    }

    public static File resolve(Context context, String name) {
        File dir = new File(context.getCacheDir(), "sdk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
