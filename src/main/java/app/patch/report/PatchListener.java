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
    public void onLoadStart() {
        super.onLoadStart();
    }

    @Override
    public void onPatchStarted(File patchFile, int flags) {
        super.onPatchStarted(patchFile, flags);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                patchFile.getAbsolutePath(), String.valueOf(flags));
    }

    @Override
    public void onError(int errorCode, Throwable cause) {
        super.onError(errorCode, cause);
        PatchReporter.reportStatus(StringDecoder.decode(""),
                cause != null ? cause.getMessage() : null);
    }

    @Override
    public void onPatchResult(File patchFile, int action) {
        super.onPatchResult(patchFile, action);
        PatchReporter.reportStatus(StringDecoder.decode(""), String.valueOf(action));
    }

    @Override
    public void onTimeout(File patchFile, int timeoutMs, long elapsedMs) {
        super.onTimeout(patchFile, timeoutMs, elapsedMs);
    }

    @Override
    public void onException(Throwable error, int code) {
        super.onException(error, code);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                String.valueOf(code), error != null ? error.getMessage() : null);
    }

    @Override
    public boolean isPatchEnabled() {
        return super.isPatchEnabled();
    }

    @Override
    public void onPatchApplied(File patchFile, int retryCount, boolean force) {
        super.onPatchApplied(patchFile, retryCount, force);
        PatchReporter.reportEvent(StringDecoder.decode(""),
                patchFile.getAbsolutePath(), String.valueOf(retryCount));
    }

    @Override
    public void onPatchDone(String phase, String id, File output) {
        super.onPatchDone(phase, id, output);
    }

    @Override
    public void onPatchInfo(String channel, String message, File patchFile, String extra) {
        super.onPatchInfo(channel, message, patchFile, extra);
    }

    @Override
    public void onPatchFinished(File patchFile, int result) {
        super.onPatchFinished(patchFile, result);
    }
}
