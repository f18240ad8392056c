/*
 * Picks directories for cached and captured media on Android storage. getCacheDirectory uses the
 * app's own folder on external storage when the caller asks for it, storage is mounted and write
 * permission is held. Otherwise it uses the internal cache, and last a fixed path built from the
 * package name. createMediaFile places a new, uniquely named JPEG or MP4 file in the public DCIM
 * folder, its Camera subfolder, or that cache directory, tried in that order.
 */
package app.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class StorageHelper {
    public static final StorageHelper INSTANCE = new StorageHelper();
    
    @SuppressLint({"SdCardPath"})
    public final File getCacheDirectory(Context context, boolean preferExternal) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String state = "";
        // If the storage query throws one of the two caught errors, state is not MEDIA_MOUNTED, so
        // the external branch below is skipped.
        try {
            state = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        } catch (IncompatibleClassChangeError e) {
        }
        File appExternalCacheDir = null;
        if (preferExternal && Intrinsics.areEqual((Object) Environment.MEDIA_MOUNTED, (Object) state)) {
            if (INSTANCE.hasWriteStoragePermission(context)) {
                appExternalCacheDir = INSTANCE.getAppExternalCacheDir(context);
            }
        }
        File cacheDir = appExternalCacheDir == null ? context.getCacheDir() : appExternalCacheDir;
        // When neither source gives a directory, a path is put together from the package name;
        // this File is returned without being created on disk.
        if (cacheDir == null) {
            cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
        }
        return cacheDir;
    }
    
    public final boolean hasWriteStoragePermission(Context context) {
        // 0 is PackageManager.PERMISSION_GRANTED; checkCallingOrSelfPermission also passes when
        // the calling process of an IPC holds the permission.
        return context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public final File getAppExternalCacheDir(Context context) {
        // Builds <external root>/Android/data/<package>/cache by hand from the package name.
        File appDir = new File(new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data"), context.getPackageName());
        File cacheDir = new File(appDir, "cache");
        // Only a newly created directory gets a .nomedia marker, which tells the media scanner to
        // skip its files. A failure to write the marker is ignored, but a failure to create the
        // directory returns null, so getCacheDirectory falls back to internal cache.
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                return null;
            }
            try {
                new File(cacheDir, ".nomedia").createNewFile();
            }catch (IOException e) {
            }
        }
        return cacheDir;
    }
    
    public final File createMediaFile(Context context, boolean isVideo) {
        try {
            File dir;
            Intrinsics.checkParameterIsNotNull(context, "context");
            File result = null;
            if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (externalStoragePublicDirectory.exists()) {
                    dir = externalStoragePublicDirectory;
                } else {
                    // When DCIM itself is missing, DCIM/Camera is tried, then the app cache
                    // directory.
                    result = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
                    dir = result.exists() ? result : INSTANCE.getCacheDirectory(context, true);
                }
            } else {
                dir = INSTANCE.getCacheDirectory(context, true);
            }
            if (isVideo) {
                // createTempFile puts a random number between prefix and suffix, e.g.
                // VID_<digits>.mp4, and creates the empty file at once.
                result = File.createTempFile("VID_", ".mp4", dir);
                Intrinsics.checkExpressionValueIsNotNull(result, "File.createTempFile(VID_\u2026IX, MP4_FILE_SUFFIX, dir)");
            } else {
                result = File.createTempFile("IMG_", ".jpg", dir);
                Intrinsics.checkExpressionValueIsNotNull(result, "File.createTempFile(JPEG\u2026X, JPEG_FILE_SUFFIX, dir)");
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including the checked IOException from createTempFile, reaches the
            // caller unchanged even though the method declares no exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
