package app.crash.action;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.CRC32;

/**
 * File, stream, hash and process helpers of the crash reporter.
 */
public final class IoUtils {

    /** How a crash report is handed on: sent silently, through the report screen, kept, or by the service. */
    public enum DialogType {
        SEND_SILENT,
        SEND_ACTIVITY,
        NO_SEND,
        SERVICE
    }

    /** The kind of network the device is on now. */
    public enum NetworkState {
        NONE,
        METERED,
        UNMETERED
    }

    private static final String TYPE_SEPARATOR = "#";

    private static volatile String processName;

    private IoUtils() {
    }

    // ——— report tag: "<package>#<DialogType>" ———

    public static String buildStackTrace(String packageName, DialogType dialogType) {
        return (packageName == null ? "" : packageName) + TYPE_SEPARATOR + dialogType;
    }

    /** The same tag with the dialog type replaced. */
    public static String apply(String tag, DialogType dialogType) {
        String base = tag == null ? "" : tag;
        int index = base.lastIndexOf(TYPE_SEPARATOR);
        if (index >= 0) base = base.substring(0, index);
        return buildStackTrace(base, dialogType);
    }

    // ——— process and device ———

    public static String currentProcessName() {
        String name = processName;
        if (name != null) return name;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (name == null || name.length() == 0) {
            try {
                byte[] bytes = readBytes(new File("/proc/" + Process.myPid() + "/cmdline"));
                int end = 0;
                while (end < bytes.length && bytes[end] != 0) end++;
                name = new String(bytes, 0, end, StandardCharsets.UTF_8).trim();
            } catch (Throwable ignored) {
            }
        }
        if (name != null && name.length() > 0) processName = name;
        return name;
    }

    public static String getProcessName() {
        return currentProcessName();
    }

    /** The app process's memory now: max, total and free heap in bytes. */
    public static String readInfo() {
        Runtime runtime = Runtime.getRuntime();
        return "max=" + runtime.maxMemory() + ",total=" + runtime.totalMemory() + ",free=" + runtime.freeMemory();
    }

    @SuppressWarnings("deprecation")
    public static NetworkState getNetworkState(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return NetworkState.NONE;
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return NetworkState.NONE;
            return cm.isActiveNetworkMetered() ? NetworkState.METERED : NetworkState.UNMETERED;
        } catch (Throwable e) {
            return NetworkState.NONE;
        }
    }

    /** The network state, as the crash info records it. */
    public static NetworkState queryStatus(Context context) {
        return getNetworkState(context);
    }

    @SuppressWarnings("deprecation")
    public static int appVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Throwable e) {
            return -1;
        }
    }

    // ——— hashes ———

    /** All signatures' bytes one after another. */
    public static byte[] encode(Signature[] signatures) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (signatures != null) {
            for (Signature signature : signatures) {
                byte[] bytes = signature.toByteArray();
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    /** MD5 of the bytes, as lower-case hex. */
    public static String digest(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(bytes == null ? new byte[0] : bytes));
        } catch (Exception e) {
            return null;
        }
    }

    public static String hashBytes(byte[] content) {
        return digest(content);
    }

    public static String hashString(String value) {
        return value == null ? null : digest(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String hashFile(File file) {
        try {
            return digest(readBytes(file));
        } catch (IOException e) {
            return null;
        }
    }

    /** CRC32 of the file's content, or -1 when it cannot be read. */
    public static long checksum(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            CRC32 crc = new CRC32();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                crc.update(buffer, 0, n);
            }
            return crc.getValue();
        } catch (IOException e) {
            return -1L;
        } finally {
            closeQuietly(in);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    // ——— files and streams ———

    /** The file name without its extension. */
    public static String getBaseName(String fileName) {
        if (fileName == null) return null;
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /** Copies the whole stream; returns the bytes copied, or -1 on a read/write error. */
    public static long copy(InputStream in, OutputStream out) {
        long total = 0;
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            return total;
        } catch (IOException e) {
            return -1L;
        }
    }

    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                if (copy(in, out) < 0) throw new IOException("cannot copy " + source);
            } finally {
                closeQuietly(out);
            }
        } finally {
            closeQuietly(in);
        }
    }

    public static void writeBytes(byte[] bytes, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(bytes);
            out.flush();
        } finally {
            closeQuietly(out);
        }
    }

    public static byte[] readBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (copy(in, out) < 0) throw new IOException("cannot read " + file);
            return out.toByteArray();
        } finally {
            closeQuietly(in);
        }
    }

    /** The file's text (UTF-8), or null when it cannot be read. */
    public static String readFile(File file) {
        try {
            return new String(readBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes a file, or a directory with everything in it. */
    public static void deleteFile(File file) throws IOException {
        if (file == null || !file.exists()) return;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        if (!file.delete() && file.exists()) {
            throw new IOException("cannot delete " + file);
        }
    }

    public static void deleteRecursively(File file) throws IOException {
        deleteFile(file);
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
