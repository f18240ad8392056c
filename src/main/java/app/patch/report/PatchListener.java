package app.patch.report;

import android.annotation.SuppressLint;
import android.content.Context;

import app.startup.StringDecoder;
import app.hotfix.listener.BasePatchListener;

import java.io.File;

@SuppressLint("LongLogTag")
public final class PatchListener extends BasePatchListener {
    public PatchListener(Context ctx) {
        super(ctx);
    }

    @Override
    public void checkAndCleanPatch() {
        super.checkAndCleanPatch();
    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int flags) {
        super.onLoadPatchListenerReceiveFail(patchFile, flags);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                patchFile.getAbsolutePath(), String.valueOf(flags));
    }

    @Override
    public void onLoadInterpret(int errorCode, Throwable cause) {
        super.onLoadInterpret(errorCode, cause);
        PatchReporter.reportStatus(StringDecoder.decode(""),
                cause != null ? cause.getMessage() : null);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int action) {
        super.onLoadPackageCheckFail(patchFile, action);
        PatchReporter.reportStatus(StringDecoder.decode(""), String.valueOf(action));
    }

    @Override
    public void onLoadResult(File patchFile, int timeoutMs, long elapsedMs) {
        super.onLoadResult(patchFile, timeoutMs, elapsedMs);
    }

    @Override
    public void onLoadException(Throwable error, int code) {
        super.onLoadException(error, code);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                String.valueOf(code), error != null ? error.getMessage() : null);
    }

    @Override
    public boolean retryPatch() {
        return super.retryPatch();
    }

    @Override
    public void onLoadFileNotFound(File patchFile, int retryCount, boolean force) {
        super.onLoadFileNotFound(patchFile, retryCount, force);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                patchFile.getAbsolutePath(), String.valueOf(retryCount));
    }

    @Override
    public void onLoadPatchInfoCorrupted(String phase, String id, File output) {
        super.onLoadPatchInfoCorrupted(phase, id, output);
    }

    @Override
    public void onLoadPatchVersionChanged(String channel, String message, File patchFile, String extra) {
        super.onLoadPatchVersionChanged(channel, message, patchFile, extra);
    }

    @Override
    public void onLoadFileMd5Mismatch(File patchFile, int result) {
        super.onLoadFileMd5Mismatch(patchFile, result);
    }
}
