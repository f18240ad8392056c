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
public final class PatchReportListener extends drabenex.hw.hu.cuwcluwl.cuwcluwl.cwh {
    
    public PatchReportListener(Context context) {
        super(context);
    }

    @Override
    public final void wh(Intent intent) {
        super.wh(intent);
    }
    
    @Override
    public final void wh(File file, int errorCode) {
        super.wh(file, errorCode);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), String.valueOf(errorCode));
    }
    
    @Override
    public final void wh(File file, SharePatchInfo oldInfo, String newVersion) {
        super.wh(file, oldInfo, newVersion);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), newVersion);
    }
    
    @Override
    public final void wh(File rawFile, File extractedFile, String extractedMD5, int errorCode) {
        super.wh(rawFile, extractedFile, extractedMD5, errorCode);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), String.valueOf(errorCode));
    }
    
    @Override
    public final void wh(File directory, String relativePath, String message) {
        super.wh(directory, relativePath, message);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), relativePath + StringDecoder.decode("") + message);
    }
    
    @Override
    public final void wh(File file, Throwable error) {
        super.wh(file, error);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), error.getMessage());
    }
    
    @Override
    public final void wh(File baseDirectory, List<File> patchFiles, Throwable error) {
        super.wh(baseDirectory, patchFiles, error);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                StringDecoder.decode(""), error.getMessage());
    }

    @Override
    public final void wh(File baseDirectory, boolean success, long usedCost) {
        super.wh(baseDirectory, success, usedCost);
        Properties props = PatchUtil.readPatchMeta(baseDirectory);
        PatchReporter.reportStatus(StringDecoder.decode(
                success ? "" : ""), (props != null ? props.toString() : null));
        if (success) {
            baseDirectory.delete();
        }
        PatchUtil.scheduleProcessKill();
    }
}
