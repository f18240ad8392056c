package app.download;

import app.convert.ConvertRequest;

@Deprecated
public interface TaskCallback {
    void onStart(ConvertRequest request);
    void onProgress(long progressPercent);
    void onComplete(String localPath, ConvertRequest request);
    void onError(ConvertRequest request);
}
