/*
 * Supplies one shared file resolver that passes each context-and-name lookup straight to
 * CacheDirs.resolve; NetworkMonitor.initialize registers it.
 */
package app.network.monitor;

import android.content.Context;

import java.io.File;

import sdk.common.files.FileResolverRegistry;

import service.CacheDirs;

public final class CacheDirProvider implements FileResolverRegistry.Resolver {
    public static final CacheDirProvider instance = new CacheDirProvider();

    @Override
    public final File resolveFile(Context context, String str) {
        return CacheDirs.resolve(context, str);
    }
}
