package app.upload;

import app.util.storage.NameHelper;
import app.startup.StringDecoder;

public class RealtimeReporter extends ReportScheduler {
    public static RealtimeReporter create() {
        return new RealtimeReporter();
    }

    @Override
    public int getUploadType() {
        return 1;
    }

    @Override
    public String getFilePrefix() {
        return NameHelper.getProcessName() + StringDecoder.decode("") +
                StringDecoder.decode("");
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }
}
