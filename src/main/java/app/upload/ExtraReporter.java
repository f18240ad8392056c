package app.upload;

import app.util.storage.NameHelper;
import app.startup.StringDecoder;

public class ExtraReporter extends BatchUploader {
    public static ExtraReporter create() {
        return new ExtraReporter();
    }

    @Override
    public String getEndpoint() {
        return StringDecoder.decode("");
    }

    @Override
    public int getUploadType() {
        return 5;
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
