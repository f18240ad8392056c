package app.crash.report;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.startup.StringDecoder;
import crash.core.CrashContext;
import crash.core.CrashPlugin;

import java.io.File;

public class StorageInfoCollector extends CrashPlugin {

    public static String getTotalDataStorage() {
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() : statFs.getBlockSize();
        long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockCountLong() : statFs.getBlockCount();
        return formatSize(totalBlocks * blockSize);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringDecoder.decode(""));
    }

    public static String getAvailableDataStorage() {
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() : statFs.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();
        return formatSize(availableBlocks * blockSize);
    }

    public static String getTotalExternalStorage() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(file.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() : statFs.getBlockSize();
            long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockCountLong() : statFs.getBlockCount();
            return formatSize(totalBlocks * blockSize);
        }
        return null;
    }

    public static String getAvailableExternalStorage() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(file.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() : statFs.getBlockSize();
            long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();
            return formatSize(availableBlocks * blockSize);
        }
        return null;
    }

    public static String formatSize(long size) {
        String suffix = null;
        if (size >= 1024) {
            suffix = StringDecoder.decode("");
            size /= 1024;
            if (size >= 1024) {
                suffix = StringDecoder.decode("");
                size /= 1024;
            }
        }
        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        if (null != suffix) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    @Override
    public void collectCrashInfo(CrashContext crashContext, Thread thread, Throwable ex) {
        CrashContext.Entries builder = crashContext.entries();
        builder.putText(StringDecoder.decode(""), getAvailableDataStorage());
        builder.putText(StringDecoder.decode(""), getTotalDataStorage());
        builder.putText(StringDecoder.decode(""), getAvailableExternalStorage());
        builder.putText(StringDecoder.decode(""), getTotalExternalStorage());
    }
}
