package app.download;

import android.content.Context;

public class TaskFactory {

    public static MimeParser create(Context context, NetworkHelper networkHelper,
                                    DownloadRequest request,
                                    StorageSpaceChecker storageManager,
                                    RecordJson.ProgressListener listener) {
        return new MimeParser(context, networkHelper, request, storageManager, listener);
    }

}
