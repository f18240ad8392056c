package app.convert;

import android.os.Parcel;
import android.os.Parcelable;

/** One download row as the download events carry it (a Parcelable intent extra). */
public class ConvertRequest implements Parcelable {
    public long id;
    public String title;
    public String displayName;
    public int allowedNetworkTypes;
    public boolean retryable;
    public long sizeBytes;
    public long lastModified;
    public String filePath;
    public String contentType;
    public int status;
    public String description;
    public boolean showNotification;
    public String userAgent;
    public String errorMessage;
    public long downloadedBytes;
    public long totalBytes;
    public int progress;
    public String fileName;

    public ConvertRequest() {
    }

    protected ConvertRequest(Parcel in) {
        id = in.readLong();
        title = in.readString();
        displayName = in.readString();
        allowedNetworkTypes = in.readInt();
        retryable = in.readInt() != 0;
        sizeBytes = in.readLong();
        lastModified = in.readLong();
        filePath = in.readString();
        contentType = in.readString();
        status = in.readInt();
        description = in.readString();
        showNotification = in.readInt() != 0;
        userAgent = in.readString();
        errorMessage = in.readString();
        downloadedBytes = in.readLong();
        totalBytes = in.readLong();
        progress = in.readInt();
        fileName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(displayName);
        dest.writeInt(allowedNetworkTypes);
        dest.writeInt(retryable ? 1 : 0);
        dest.writeLong(sizeBytes);
        dest.writeLong(lastModified);
        dest.writeString(filePath);
        dest.writeString(contentType);
        dest.writeInt(status);
        dest.writeString(description);
        dest.writeInt(showNotification ? 1 : 0);
        dest.writeString(userAgent);
        dest.writeString(errorMessage);
        dest.writeLong(downloadedBytes);
        dest.writeLong(totalBytes);
        dest.writeInt(progress);
        dest.writeString(fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConvertRequest> CREATOR = new Creator<ConvertRequest>() {
        @Override
        public ConvertRequest createFromParcel(Parcel in) {
            return new ConvertRequest(in);
        }

        @Override
        public ConvertRequest[] newArray(int size) {
            return new ConvertRequest[size];
        }
    };
}
