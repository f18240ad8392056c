/*
 * Carries a full-size and a small image URL as one value that can be passed between Android
 * components inside a Parcel. writeToParcel and the Parcel constructor move the two strings in the
 * same order. equals and hashCode both compare the pair with nulls allowed, so two instances
 * holding the same URLs are interchangeable as map keys.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo implements Parcelable {
    public static final ImageInfoCreator CREATOR = new ImageInfoCreator(null);
    public String url;
    public String smallUrl;

    public static final class ImageInfoCreator implements Creator<ImageInfo> {
        public ImageInfoCreator() {
        }

        public ImageInfoCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public ImageInfo createFromParcel(Parcel parcel) {
            return new ImageInfo(parcel);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    }

    public ImageInfo(String url, String smallUrl) {
        this.url = url;
        this.smallUrl = smallUrl;
    }

    public ImageInfo(Parcel parcel) {
        // Reads must follow the write order in writeToParcel, url then smallUrl; swapping either
        // side would silently exchange the two URLs.
        this.url = parcel.readString();
        this.smallUrl = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeString(this.smallUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ImageInfo)) {
            ImageInfo imageInfo = (ImageInfo) obj;
            if (Intrinsics.areEqual(this.url, imageInfo.url) && Intrinsics.areEqual(this.smallUrl, imageInfo.smallUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int smallUrlHash = 0;
        // Combines the fields as url hash times 31 plus smallUrl hash, with null counted as 0; for
        // url "a" and a null smallUrl that is 97 * 31 + 0 = 3007.
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        String smallUrl = this.smallUrl;
        if (smallUrl != null) {
            smallUrlHash = smallUrl.hashCode();
        }
        return hashCode + smallUrlHash;
    }

    @Override
    public String toString() {
        return "ImageInfoVo(url=" + this.url + ", smallUrl=" + this.smallUrl + ")";
    }
}
