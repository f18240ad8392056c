package app.crash.report;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import app.startup.StringDecoder;
import crash.core.CrashContext;
import crash.core.CrashPlugin;

import java.io.File;
import java.io.IOException;

public class MemoryInfoCollector extends CrashPlugin {

    public static long getAvailableInternalMemory() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize, availableBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        return availableBlocks * blockSize;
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

    public static boolean isExpectedValue(String s) {
        return StringDecoder.decode("").equals(s);
    }

    @Override
    public void collectCrashInfo(CrashContext crashContext, Thread thread, Throwable ex) {

        Runtime runtime = Runtime.getRuntime();
        long totalMem = runtime.totalMemory(); // heap size, may change
        long freeMem = runtime.freeMemory(); // may change
        long maxMem = runtime.maxMemory(); // max possible heap size

        long used = totalMem - freeMem;
        crashContext.entries().putText(StringDecoder.decode(""), formatSize(used));
        crashContext.entries().putText(StringDecoder.decode(""), formatSize(maxMem));
        try {
            long availMem = MemoryInfoCollector.getAvailableInternalMemory(); // in bytes
            // dump the heap only on out-of-memory and when storage has 100 MB more than the used heap
            if ((ex instanceof OutOfMemoryError) && availMem > used + 100 * 1024 * 1024) {
                Debug.dumpHprofData(crashContext.files().fileOf(StringDecoder.decode("")).getAbsolutePath());
                crashContext.setPolicy(StringDecoder.decode(""), CrashContext.ReportStage.HEAP_DUMP);
            }
        } catch (IOException ignored) {
        }
    }
}
