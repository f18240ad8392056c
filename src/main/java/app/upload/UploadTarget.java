package app.upload;

/** What an uploader of stats records is: its upload type, the prefix of the file it keeps unsent records in, its tag. */
public abstract class UploadTarget {
    public abstract int getUploadType();

    public abstract String getFilePrefix();

    public abstract String getTag();
}
