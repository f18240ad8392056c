package app.device2;

/** What an install intent of an APK file names: its MIME type and the file Uri scheme (before FileProvider). */
public final class ApkUriHelper {

    private ApkUriHelper() {
    }

    public static String getMimeType() {
        return "application/vnd.android.package-archive";
    }

    public static String getFileUriPrefix() {
        return "file://";
    }
}
