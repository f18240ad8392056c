package app.download;

import app.convert.ConvertRequest;

/** Download events, fanned out by NetworkChangeReceiver to the listeners DownloadStore keeps. */
public interface DownloadCallback {
    void onAdded(ConvertRequest task);

    void onRemoved(ConvertRequest task);

    void onComplete(ConvertRequest task);

    void onCancelled(ConvertRequest task);

    void onStarted(ConvertRequest task);

    void onError(ConvertRequest task);

    void onBytes(long param);

    void onProgress(long param);

    void onTotalSize(long param);
}
