package sdk.common.files;

import android.content.Context;

import java.io.File;

/** Where the SDK asks for its files: the app registers one resolver (NetworkMonitor: CacheDirProvider). */
public final class FileResolverRegistry {

    public interface Resolver {
        File resolveFile(Context context, String name);
    }

    private static volatile Resolver resolver;

    private FileResolverRegistry() {
    }

    public static void setResolver(Resolver r) {
        resolver = r;
    }
}
