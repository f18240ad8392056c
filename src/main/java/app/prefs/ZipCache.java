package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.crash.action.IoUtils;
import crash.core.CrashContext;
import app.crash.report.LogTrimmer;
import app.crash.report.MemoryInfoCollector;
import app.startup.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The parcel carries only the path of serializedFile. The object itself is Java-serialized to that
 * file, so the reader needs access to the same filesystem.
 */
public class ZipCache implements Parcelable, CrashContext, Serializable {
    public static final Creator<ZipCache> CREATOR = new Creator<ZipCache>() {
        @Override
        public ZipCache createFromParcel(Parcel source) {
            return readCache(source);
        }

        // Returns null when the file cannot be read or deserialized, so createFromParcel may yield
        // null.
        public ZipCache readCache(Parcel source) {
            String filename = source.readString();
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            ZipCache cache = null;
            try {
                fis = new FileInputStream(filename);
                ois = new ObjectInputStream(fis);
                cache = (ZipCache) ois.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(ois);
            }
            return cache;
        }

        @Override
        public ZipCache[] newArray(int size) {
            return new ZipCache[size];
        }
    };
    @Nullable
    public final Throwable error;
    public final EntryBuffer entries;
    public final FileStore fileStore;
    public final File cacheDir;
    @NonNull
    public final File serializedFile;
    public Map<String, CrashContext.ReportStage> policies = new HashMap<>();
    public Map<String, String> metadata = new HashMap<>();

    /**
     * Creates cacheDir when missing. The mkdirs result is not checked.
     */
    public ZipCache(@NonNull File cacheDir, @NonNull File serializedFile, @Nullable Throwable error) {
        this.serializedFile = serializedFile;
        entries = new EntryBuffer();
        fileStore = new FileStore();
        this.cacheDir = cacheDir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.error = error;
    }

    public static File cacheDirOf(ZipCache cache) {
        return cache.cacheDir;
    }

    @Override
    public Entries entries() {
        return entries;
    }

    @Override
    public Files files() {
        return fileStore;
    }

    public final String addPrefix(String filename) {
        if (filename == null) {
            return null;
        }
        return StringDecoder.decode("") + filename;
    }

    /**
     * Returns the text after the last '/'. Example: "a/b/c.txt" gives "c.txt". With no '/', the
     * whole path is returned. A trailing '/' gives the bare prefix.
     */
    public final String baseName(String path) {
        if (path == null) return null;
        try {
            int start = path.lastIndexOf('/') + 1;
            if (start == path.length()) {
                return addPrefix("");
            }
            return path.substring(start);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    public void clear() {
        try {
            IoUtils.deleteRecursively(cacheDir);
        } catch (IOException ignored) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LogPayload createSnapshot(Context context) throws IOException {
        return buildSnapshot(context, false);
    }

    /**
     * Policies are scanned in HashMap order, so when several prefixes match, which one is tried
     * first is unspecified. The first stage that yields a cached value wins. The digest is
     * computed at most once and only for non-PRIMARY stages. data is treated as a File, otherwise
     * as byte[].
     */
    public final Pair<String, String> resolve(Context context, String key, Object data, String errorDescription) {
        String value = null;
        String d = null;
        String prefix = null;
        ReportStage policy = null;
        for (String k : policies.keySet()) {
            if (key.startsWith(k)) {
                prefix = k;
                ReportStage stage = policies.get(k);
                if (stage != null) {
                    if (stage == ReportStage.PRIMARY) {
                        value = CacheHelper.resolveValue(context, k, errorDescription, null, stage);
                    } else {
                        if (d == null) {
                            if (data instanceof File) {
                                d = CacheHelper.readFileText((File) data);
                            } else {
                                d = CacheHelper.digestBytes((byte[]) data);
                            }
                        }
                        value = CacheHelper.resolveValue(context, k, errorDescription, d, stage);
                    }
                    policy = stage;
                }
                if (value != null) {
                    break;
                }
            }
        }
        if (value != null) {
            return Pair.create(addPrefix(prefix), value);
        }
        // On a miss, the digest is kept under the full key only when a non-PRIMARY stage matched.
        // restore later reads it back by base name.
        if (policy != null && d != null) {
            metadata.put(key, d);
        }
        return null;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    /**
     * Zip layout: first the primary entry, carrying the error digest as its comment when there is
     * one. Then come non-empty cache files (only when inspectFileAccess is set) and then non-empty
     * binary entries. A file or entry that resolves to a cached value becomes a text entry instead
     * of zip content.
     */
    public LogPayload buildSnapshot(Context context, boolean inspectFileAccess) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream zOut = new ZipOutputStream(baos);
        ZipEntry primaryEntry = new ZipEntry(StringDecoder.decode(""));
        String errorDescription = CacheHelper.describeThrowable(error);
        if (errorDescription != null) {
            primaryEntry.setComment(StringDecoder.decode("") + errorDescription);
            metadata.put(StringDecoder.decode(""), errorDescription);
        }
        zOut.putNextEntry(primaryEntry);
        boolean externalInspectors = false;
        boolean nullFound = false;
        if (inspectFileAccess) {
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Empty files are skipped entirely, both for flag detection and for zipping.
                    if (file.length() > 0) {
                        final String name = file.getName();
                        if (MemoryInfoCollector.isExpectedValue(name)) {
                            nullFound = true;
                        }
                        if (LogTrimmer.startsWithMarker(name)) {
                            externalInspectors = true;
                        }
                        Pair<String, String> pair = resolve(context, name, file, errorDescription);
                        if (pair != null) {
                            entries.putText(pair.first, pair.second);
                        } else {
                            zOut.putNextEntry(new ZipEntry(addPrefix(name)));
                            FileInputStream fis = new FileInputStream(file);
                            IoUtils.copy(fis, zOut);
                            zOut.closeEntry();
                        }
                    }
                }
            }
        }
        // These derived flags are written only when this text entry is already present.
        String contents = entries.getText(StringDecoder.decode(""));
        if (contents != null) {
            entries.putText(StringDecoder.decode(""), externalInspectors ? StringDecoder.decode("") : StringDecoder.decode(""));
            entries.putText(StringDecoder.decode(""), nullFound ? StringDecoder.decode("") : StringDecoder.decode(""));
            if (contents.contains(StringDecoder.decode(""))) {
                entries.putText(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                entries.putText(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
        Map<String, byte[]> byteEntries = EntryBuffer.textEntriesOf(entries);
        // byteEntries is the live binaryEntries map, not a copy. The loop body changes only
        // textEntries, so iterating its key set is not disturbed.
        for (String key : byteEntries.keySet()) {
            byte[] bytes = byteEntries.get(key);
            if (bytes != null && bytes.length != 0) {
                Pair<String, String> pair = resolve(context, key, bytes, errorDescription);
                if (pair != null) {
                    entries.putText(pair.first, pair.second);
                } else {
                    zOut.putNextEntry(new ZipEntry(addPrefix(key)));
                    zOut.write(bytes);
                    zOut.closeEntry();
                }
            }
        }
        // also stores the rendered properties into the live map read above
        EntryBuffer.binaryEntriesOf(entries);
        // This read comes after the loop above, so text entries added by resolve hits inside that
        // loop appear in the rendered properties. The properties entry is always the last zip
        // entry.
        byte[] content = byteEntries.get(StringDecoder.decode(""));
        zOut.putNextEntry(new ZipEntry(addPrefix(StringDecoder.decode(""))));
        zOut.write(content);
        zOut.closeEntry();
        zOut.flush();
        zOut.close();
        byte[] out = baos.toByteArray();
        return new LogPayload(out, content);
    }

    /**
     * Only entry names are used; entry contents are never read. For each policy prefix matching an
     * entry's base name, indicator is written under keys built from the stored error description
     * and the saved digest.
     */
    public void restore(@NonNull Context context, byte[] zipData, @NonNull String indicator) {
        ByteArrayInputStream bis = new ByteArrayInputStream(zipData);
        ZipInputStream zs = new ZipInputStream(bis);
        ZipEntry zipEntry;
        try {
            String dataDirPath = context.getFilesDir().getCanonicalPath();
            String errorDescription = metadata.get(StringDecoder.decode(""));
            while ((zipEntry = zs.getNextEntry()) != null) {
                File file = new File(dataDirPath, zipEntry.getName());
                String filePath = file.getCanonicalPath();
                // Both paths are canonical, so ".." segments and symlinks are resolved before the
                // comparison. The SecurityException thrown otherwise is caught below. It ends the
                // walk quietly, and entries already processed stay written.
                if (filePath.startsWith(dataDirPath)) {
                    String basename = baseName(zipEntry.getName());
                    String value = metadata.get(basename);
                    for (String key : policies.keySet()) {
                        if (basename.startsWith(key)) {
                            ReportStage storage = policies.get(key);
                            Log.v(StringDecoder.decode(""), StringDecoder.decode("") + storage + StringDecoder.decode("") + basename);
                            CacheHelper.writeValue(context, key, errorDescription, value, storage, indicator);
                        }
                    }
                } else {
                    throw new SecurityException(StringDecoder.decode("") + zipEntry.getName());
                }
            }
        } catch (IOException | SecurityException ignored) {
        } finally {
            IoUtils.closeQuietly(zs);
            IoUtils.closeQuietly(bis);
        }
    }

    @Override
    public void setPolicy(String prefix, ReportStage storage) {
        if (storage == null) {
            policies.remove(prefix);
        } else {
            policies.put(prefix, storage);
        }
    }

    /**
     * Creates the parent directories first. A write failure is only logged, and the path is still
     * in the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ObjectOutputStream oos = null;
        String target = serializedFile.getAbsolutePath();
        dest.writeString(target);
        try {
            File f = new File(target);
            f.getParentFile().mkdirs();
            oos = new ObjectOutputStream(new FileOutputStream(f));
            oos.writeObject(this);
        } catch (IOException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        } finally {
            IoUtils.closeQuietly(oos);
        }
    }

    @VisibleForTesting
    public class EntryBuffer implements Entries, Serializable {
        public Map<String, byte[]> binaryEntries = new HashMap<>();
        public Map<String, String> textEntries = new LinkedHashMap<>();

        public static Map binaryEntriesOf(EntryBuffer buffer) {
            return buffer.toByteMap();
        }

        public static Map textEntriesOf(EntryBuffer buffer) {
            return buffer.getBinaryEntries();
        }

        public String getText(String key) {
            return textEntries.get(key);
        }

        /**
         * Returns a copy with the rendered properties added, and also stores the same properties
         * into binaryEntries itself. Both entries are rendered from the same textEntries state
         * under the lock.
         */
        public final Map<String, byte[]> toByteMap() {
            synchronized (this) {
                Map<String, byte[]> hashMap = new HashMap<>(binaryEntries);
                hashMap.put(StringDecoder.decode(""), toPropertiesBytes());
                putBytes(StringDecoder.decode(""), toPropertiesBytes());
                return hashMap;
            }
        }

        @Override
        public void putText(String name, String value) {
            if (name == null) {
                return;
            }
            if (name.contains(StringDecoder.decode(""))) {
                name = name.replace(',', ';');
            }
            if (name.contains(StringDecoder.decode(""))) {
                name = name.replace('=', '-');
            }
            if (value != null && value.contains(StringDecoder.decode(""))) {
                value = value.replace(',', ';');
            }
            if (!StringDecoder.decode("").equals(name) && !StringDecoder.decode("").equals(name) && value != null && value.length() > 500) {
                value = value.substring(0, 500);
            }
            if (value == null) {
                value = StringDecoder.decode("");
            }
            textEntries.put(name, value);
        }

        public final Map<String, byte[]> getBinaryEntries() {
            return binaryEntries;
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
        public byte[] toPropertiesBytes() {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            String value = textEntries.get(StringDecoder.decode(""));
            if (value != null) {
                sb.append(StringDecoder.decode("")).append(value).append(StringDecoder.decode(""));
            }
            value = textEntries.get(StringDecoder.decode(""));
            if (value != null) {
                sb.append(StringDecoder.decode("")).append(value).append(StringDecoder.decode(""));
            }
            value = textEntries.get(StringDecoder.decode(""));
            if (value != null) {
                sb.append(StringDecoder.decode("")).append(value).append(StringDecoder.decode(""));
            }
            for (String key : textEntries.keySet()) {
                value = textEntries.get(key);
                if (key.equals(StringDecoder.decode(""))) continue;
                if (key.equals(StringDecoder.decode(""))) continue;
                if (key.equals(StringDecoder.decode(""))) continue;
                if (key.equals(StringDecoder.decode(""))) continue;
                sb.append(key).append('=').append(value);
                // Drops one trailing newline from the value so it cannot break the key=value line.
                if (sb.charAt(sb.length() - 1) == '\n') sb.deleteCharAt(sb.length() - 1);
                // The separator depends on whether the value has at least 15 chars.
                sb.append(value != null && value.length() >= 15 ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
            value = textEntries.get(StringDecoder.decode(""));
            if (value != null) {
                sb.append(StringDecoder.decode("")).append(value).append("\n");
            }
            int nextPos = sb.length() - 1;
            while ((nextPos > 0 && sb.charAt(nextPos) == ',') || sb.charAt(nextPos) == '\n') sb.deleteCharAt(nextPos--);
            return sb.append('}').toString().getBytes(Charset.forName(StringDecoder.decode("")));
        }

        @Override
        public byte[] getBytes(String name) {
            return binaryEntries.get(name);
        }

        @Override
        public void putFile(String s, File sourceFile) throws FileNotFoundException {
            putStream(s, new FileInputStream(sourceFile));
        }

        @Override
        public void putStream(String s, @NonNull InputStream stream) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            IoUtils.copy(stream, baos);
            byte[] content = baos.toByteArray();
            putBytes(s, content);
        }

        @Override
        public void putString(String s, String value) {
            byte[] content = value.getBytes(Charset.forName(StringDecoder.decode("")));
            putBytes(s, content);
        }

        /**
         * A null content is ignored. Content over 3072000 bytes (3000 KiB) is replaced by a fixed
         * placeholder string, so oversized data is never buffered into the zip.
         */
        public void putBytes(String name, byte[] content) {
            if (content == null) {
                return;
            }
            if (content.length > 3072000) {
                content = StringDecoder.decode("").getBytes(Charset.forName(StringDecoder.decode("")));
            }
            binaryEntries.put(name, content);
        }
    }

    /**
     * Names are resolved under the owning cache's cacheDir.
     */
    public class FileStore implements Files, Serializable {
        @Override
        public void put(@NonNull String name, @NonNull File sourceFile) throws IOException {
            File target = new File(cacheDirOf(ZipCache.this), name);
            IoUtils.copyFile(sourceFile, target);
        }

        @Override
        public File fileOf(@NonNull String name) {
            return new File(cacheDirOf(ZipCache.this), name);
        }
    }

    @VisibleForTesting
    public static class CacheHelper {
        /**
         * 30 days is 2592000000 ms. Cached values at or past this age count as expired.
         */
        public static long maxAgeMillis = TimeUnit.DAYS.toMillis(30);

        @VisibleForTesting
        public static String readFileText(File file) {
            return IoUtils.hashFile(file);
        }

        public static String describeFrame(StackTraceElement ste) {
            StringBuilder builder = new StringBuilder().append(ste.getClassName()).append(StringDecoder.decode("")).append(ste.getMethodName());
            String fileLine = ste.isNativeMethod() ? StringDecoder.decode("") : (ste.getFileName() != null ? StringDecoder.decode("") + ste.getFileName() + StringDecoder.decode("") : StringDecoder.decode(""));
            return builder.append(fileLine).toString();
        }

        /**
         * Builds a digest string from the top stack frames of the given throwable.
         */
        @VisibleForTesting
        public static String describeThrowable(@Nullable Throwable throwable) {
            if (throwable == null) return null;

            StackTraceElement[] ste = throwable.getStackTrace();
            if (ste.length == 0) return null;
            StringBuilder builder = new StringBuilder(describeFrame(ste[0]));
            if (ste.length >= 3) builder.append(describeFrame(ste[2]));
            if (ste.length >= 4) builder.append(describeFrame(ste[3]));

            String value = builder.toString();
            value = IoUtils.hashString(value);
            return value;
        }

        @VisibleForTesting
        public static String digestBytes(byte[] content) {
            return IoUtils.hashBytes(content);
        }

        public static String prefsName(@NonNull String filename) {
            return StringDecoder.decode("") + filename;
        }

        /**
         * Resolves value inside the shared preferences.
         */
        @SuppressLint("ApplySharedPref")
        public static String readValue(@NonNull Context context, @NonNull String filename, @Nullable String errorImg, @Nullable String fileImg, @Nullable ReportStage storage) {
            if (storage == null) {
                return null;
            }
            SharedPreferences prefs = context.getSharedPreferences(prefsName(filename), Context.MODE_PRIVATE);
            long totalTime = System.currentTimeMillis();
            long notBefore = totalTime - maxAgeMillis;
            switch (storage) {
                case PRIMARY: {
                    fileImg = null;
                    break;
                }
                case SECONDARY: {
                    errorImg = fileImg;
                    fileImg = null;
                    break;
                }
                case COMBINED: {
                    errorImg = errorImg + fileImg;
                    fileImg = null;
                    break;
                }
                case FALLBACK: {
                    break;
                }
                default: {
                    errorImg = null;
                    fileImg = null;
                    break;
                }
            }
            String[] keys = {errorImg, fileImg};
            for (String key : keys) {
                if (key != null) {
                    String value = prefs.getString(key, null);
                    if (value != null) {
                        long timestamp = parseTimestamp(value);
                        if (timestamp > notBefore) {
                            return value;
                        } else {
                            prefs.edit().remove(key).commit();
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Parses the digits after the last '_' as seconds and returns milliseconds. Example:
         * "name_1600000000" (15 chars) gives 1600000000000. Values shorter than 15 chars, or that
         * fail to parse, give 0, so readValue always treats them as expired. With no '_', the
         * whole string is parsed.
         */
        public static long parseTimestamp(String value) {
            if (value == null || value.length() < 15) {
                return 0L;
            }
            try {
                int start = value.lastIndexOf('_');
                // A matching suffix is 4 chars long and is cut off before parsing.
                if (value.endsWith(StringDecoder.decode(""))) {
                    value = value.substring(start + 1, value.length() - 4);
                } else {
                    value = value.substring(start + 1);
                }
                long timestamp = Long.parseLong(value);
                return timestamp * 1000L;
            } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
            }
            return 0L;
        }

        /**
         * Writes given value inside shared preferences
         */
        @VisibleForTesting
        @SuppressLint("ApplySharedPref")
        public static void writeValue(@NonNull Context context, @NonNull String filename, @Nullable String errorImg, @Nullable String fileImg, @Nullable ReportStage storage, @NonNull String value) {
            if (storage == null) return;
            switch (storage) {
                case PRIMARY: {
                    errorImg = TextUtils.isEmpty(errorImg) ? null : errorImg;
                    fileImg = null;
                    break;
                }
                case SECONDARY: {
                    errorImg = TextUtils.isEmpty(fileImg) ? null : fileImg;
                    fileImg = null;
                    break;
                }
                case COMBINED: {
                    errorImg = TextUtils.isEmpty(fileImg) || TextUtils.isEmpty(errorImg) ? null : errorImg + fileImg;
                    fileImg = null;
                    break;
                }
                case FALLBACK: {
                    errorImg = TextUtils.isEmpty(errorImg) ? null : errorImg;
                    fileImg = TextUtils.isEmpty(fileImg) ? null : fileImg;
                    break;
                }
                default: {
                    errorImg = null;
                    fileImg = null;
                    break;
                }
            }
            SharedPreferences prefs = context.getSharedPreferences(prefsName(filename), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            int clearIndicator = IoUtils.appVersionCode(context);
            if (prefs.getInt(StringDecoder.decode(""), -1) != clearIndicator) {
                // SharedPreferences applies Editor.clear() before any puts in the same editor,
                // whatever the call order, so the marker and the value written below survive this
                // clear. A change in the stored app version code wipes every cached entry in this
                // preferences file.
                editor.clear();
                editor.putInt(StringDecoder.decode(""), clearIndicator);
            }
            // A second marker must equal 1. Any other stored value wipes the file the same way and
            // resets the marker to 1.
            if (prefs.getInt(StringDecoder.decode(""), 1) != 1) {
                editor.clear();
                editor.putInt(StringDecoder.decode(""), 1);
            }
            if (errorImg != null) editor.putString(errorImg, value);
            if (fileImg != null) editor.putString(fileImg, value);
            editor.commit();
        }

        public static String resolveValue(Context context, String filename, String errorImg, String fileImg, ReportStage storage) {
            return readValue(context, filename, errorImg, fileImg, storage);
        }
    }
}
