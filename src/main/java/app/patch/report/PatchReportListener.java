package app.patch.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import app.startup.StringDecoder;

import java.io.File;
import java.util.List;
import java.util.Properties;

@SuppressLint("LongLogTag")
public final class PatchReportListener extends com.tencent.tinker.lib.reporter.DefaultPatchReporter {
    
    public PatchReportListener(Context context) {
        super(context);
    }

    @Override
    public final void onPatchServiceStart(Intent intent) {
        super.onPatchServiceStart(intent);
    }
    
    @Override
    public final void onPatchPackageCheckFail(File file, int errorCode) {
        super.onPatchPackageCheckFail(file, errorCode);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), String.valueOf(errorCode));
    }
    
    @Override
    public final void onPatchVersionCheckFail(File file, SharePatchInfo oldInfo, String newVersion) {
        super.onPatchVersionCheckFail(file, oldInfo, newVersion);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), newVersion);
    }
    
    @Override
    public final void onPatchTypeExtractFail(File rawFile, File extractedFile, String extractedMD5, int errorCode) {
        super.onPatchTypeExtractFail(rawFile, extractedFile, extractedMD5, errorCode);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), String.valueOf(errorCode));
    }
    
    @Override
    public final void onPatchInfoCorrupted(File directory, String relativePath, String message) {
        super.onPatchInfoCorrupted(directory, relativePath, message);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), relativePath + StringDecoder.decode("") + message);
    }
    
    @Override
    public final void onPatchException(File file, Throwable error) {
        super.onPatchException(file, error);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), error.getMessage());
    }
    
    @Override
    public final void onPatchDexOptFail(File baseDirectory, List<File> patchFiles, Throwable error) {
        super.onPatchDexOptFail(baseDirectory, patchFiles, error);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), error.getMessage());
    }

    @Override
    public final void onPatchResult(File baseDirectory, boolean success, long usedCost) {
        super.onPatchResult(baseDirectory, success, usedCost);
        Properties props = PatchUtil.readPatchMeta(baseDirectory);
        PatchReporter.reportStatus(StringDecoder.decode(
                success ? "" : ""), (props != null ? props.toString() : null));
        if (success) {
            baseDirectory.delete();
        }
        PatchUtil.scheduleProcessKill();
    }
}
