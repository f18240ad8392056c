package app.upload;

import app.util.storage.NameHelper;
import app.startup.StringDecoder;

public class DefaultReporter extends ReportScheduler {
    public static DefaultReporter create() {
        return new DefaultReporter();
    }

    @Override
    public int getUploadType() {
        return 0;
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
