package app.upload.request;

import java.util.Map;

/** The server's answer to a user-tag upload: the tag, its version, the headers to keep, a message. */
public class UploadResult {
    public String tag;
    public Map<String, String> headers;
    public int version;
    public String message;
}
