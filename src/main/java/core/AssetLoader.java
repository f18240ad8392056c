package core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Opens a file of the app's assets (the config files Cache.readStream hands out); null when there is none. */
public final class AssetLoader {
    private AssetLoader() {
    }

    public static InputStream open(Context context, String name) {
        if (context == null || name == null || name.isEmpty()) {
            return null;
        }
        try {
            return context.getAssets().open(name);
        } catch (IOException e) {
            return null;
        }
    }
}
