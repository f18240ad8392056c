package app.patch.report;

import app.device2.NativeLibLoader;
import app.patch.PatchLog;

public final class LogForwarder implements NativeLibLoader.LoadCallback {
    public LogForwarder(PatchManager manager) {
    }

    @Override
    public void onResult(String path) {
        PatchLog.log(path);
    }
}
