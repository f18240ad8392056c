package app.download;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.device2.StorageVolumes;
import app.startup.StringDecoder;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoragePaths {

    public static final Pattern URL_PATTERN = Pattern.compile(
        StringDecoder.decode(""),
        Pattern.CASE_INSENSITIVE
    );

    public static String getSecondaryStoragePath(final Context context) {
        for (final StorageVolumes.Volume vol : StorageVolumes.getVolumes(context)) {
            if (vol.type == StorageVolumes.Volume.VolumeType.SECONDARY) return vol.path;
        }
        return null;
    }

    public static String buildFileName(final String url,
                                       final String contentDisposition,
                                       final String mimeType) {
        String name = null;
        boolean fromDisposition = false;

        if (contentDisposition != null) {
            final String parsed = parseFileName(contentDisposition);
            if (parsed != null) {
                name = parsed;
                fromDisposition = contentDisposition.contains(StringDecoder.decode(""));
                final int slash = name.lastIndexOf('/') + 1;
                if (slash > 0) name = name.substring(slash);
            }
        }

        if (name == null) {
            final String decoded = Uri.decode(url);
            if (decoded != null) {
                final String noQuery;
                final int q = decoded.indexOf('?');
                if (q > 0) {
                    noQuery = decoded.substring(0, q);
                } else {
                    noQuery = decoded;
                }

                if (!noQuery.endsWith(StringDecoder.decode(""))) {
                    final int slash = noQuery.lastIndexOf('/') + 1;
                    if (slash > 0) name = noQuery.substring(slash);
                }
            }
        }

        if (name == null) {
            name = StringDecoder.decode("");
        }

        String extension = null;
        int dotIndex = name.lastIndexOf('.');

        if (dotIndex < 0) {
            if (mimeType != null) {
                final String mapped = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (mapped != null) {
                    extension = StringDecoder.decode("") + mapped;
                }
            }

            if (extension == null) {
                final boolean isText = mimeType != null &&
                    mimeType.toLowerCase(Locale.ROOT).startsWith(StringDecoder.decode(""));
                final String defaultExt = StringDecoder.decode(isText
                    ? (mimeType.equalsIgnoreCase(StringDecoder.decode("")) ? "" : "")
                    : "");
                extension = defaultExt;
            }
        } else {
            if (mimeType != null &&
                !fromDisposition &&
                !StringDecoder.decode("").equals(mimeType) &&
                !StringDecoder.decode("").equals(mimeType)) {

                final MimeTypeMap mime = MimeTypeMap.getSingleton();
                final String ext = name.substring(dotIndex + 1);
                final String mappedMime = mime.getMimeTypeFromExtension(ext);

                if (mappedMime != null && !mappedMime.equalsIgnoreCase(mimeType)) {
                    final String mappedExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (mappedExt != null) {
                        if (!ext.equals(StringDecoder.decode("")) || !mappedExt.equals(StringDecoder.decode(""))) {
                            extension = StringDecoder.decode("") + mappedExt;
                        }
                    }
                }
            }

            if (extension == null) {
                extension = name.substring(dotIndex);
            }

            name = name.substring(0, dotIndex);
        }

        return name + extension;
    }

    public static boolean isExternalStorageMounted(final Context context) {
        final String volumePath = getPrimaryStoragePath(context);
        if (TextUtils.isEmpty(volumePath)) return false;

        if (Build.VERSION.SDK_INT >= 0x13) {
            final File[] dirs = context.getExternalFilesDirs(null);
            if (dirs != null) {
                for (final File dir : dirs) {
                    if (dir == null || !dir.getAbsolutePath().contains(volumePath)) continue;

                    String state = StringDecoder.decode("");

                    int api = Build.VERSION.SDK_INT;
                    if (api >= 0x15) {
                        state = Environment.getExternalStorageState(dir);
                    } else if (api >= 0x13) {
                        state = Environment.getStorageState(dir);
                    }

                    if (state.equals(StringDecoder.decode(""))) return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public static String getPrimaryStoragePath(Context context) {
        for (final StorageVolumes.Volume vol : StorageVolumes.getVolumes(context)) {
            if (vol.type == StorageVolumes.Volume.VolumeType.PRIMARY) return vol.path;
        }
        return null;
    }

    public static String parseFileName(String contentDisposition) {
        try {
            Matcher matcher = URL_PATTERN.matcher(contentDisposition);
            if (matcher.find()) {
                return matcher.group(2);
            }

            Matcher simpleMatcher = Pattern.compile(StringDecoder.decode("")).matcher(contentDisposition);
            if (simpleMatcher.find()) {
                return simpleMatcher.group(1);
            }

        } catch (IllegalStateException e) { /* ignored */ }

        return null;
    }

    public static String generateFileName(final String url, final String contentDisposition, final String mimeType) {
        return buildFileName(url, contentDisposition, mimeType);
    }

}
