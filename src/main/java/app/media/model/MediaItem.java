/*
 * Describes one media-store entry as ten final fields set once by a constructor or from a Parcel,
 * plus mutable selection state that callers change through setSelected and setSelectIndex. The
 * Parcel round trip carries the selection state too, so a selected item stays selected on the
 * receiving side. Identity rests on path alone: equals and hashCode ignore every other field, so
 * two items with the same path but a different uri or rowId count as one in sets and maps.
 */
package app.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Describe：封装媒体库的基础属性
 */
public final class MediaItem implements Parcelable {

    public static final MediaItemCreator CREATOR = new MediaItemCreator(null);

    public final long rowId;

    public final Uri uri;

    public final int type;

    public final String name;

    public final int size;

    public final long dateModified;

    public final long dateTaken;

    public final long time;

    public final String path;

    public final String mimeType;

    /**
     * Only the Parcel constructor sets this and selected; after any other constructor they start
     * at 0 and false until the setters are called.
     */
    public int selectIndex;

    public boolean selected;

    public static final class MediaItemCreator implements Creator<MediaItem> {
        public MediaItemCreator() {
        }

        public MediaItemCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public MediaItem createFromParcel(Parcel parcel) {
            return new MediaItem(parcel);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    }

    public MediaItem() {
        // Mask 1023 sets all ten bits, so every field becomes 0 or null regardless of the literals
        // passed.
        this(0, null, null, 0, 0, 0, null, null, 0, 0, 1023, null);
    }

    public MediaItem(long rowId, Uri uri, String mimeType, long dateModified, int type, long dateTaken, String path, String name, long time, int size) {
        this.rowId = rowId;
        this.uri = uri;
        this.mimeType = mimeType;
        this.dateModified = dateModified;
        this.type = type;
        this.dateTaken = dateTaken;
        this.path = path;
        this.name = name;
        this.time = time;
        this.size = size;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MediaItem(long rowId, Uri uri, String mimeType, long dateModified, int type, long dateTaken, String path, String name, long time, int size, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, not field declaration order: 1 rowId, 2 uri, 4 mimeType, 8
        // dateModified, 16 type, 32 dateTaken, 64 path, 128 name, 256 time, 512 size. Mask 64
        // alone therefore clears only path.
        this((mask & 1) != 0 ? 0 : rowId, (mask & 2) != 0 ? null : uri, (mask & 4) != 0 ? null : mimeType, (mask & 8) != 0 ? 0 : dateModified, (mask & 16) != 0 ? 0 : type, (mask & 32) != 0 ? 0 : dateTaken, (mask & 64) != 0 ? null : path, (mask & 128) != 0 ? null : name, (mask & 256) != 0 ? 0 : time, (mask & 512) != 0 ? 0 : size);
    }

    public MediaItem(Parcel parcel) {
        this.rowId = parcel.readLong();
        // Uri's class loader lets readParcelable recreate the Uri that writeParcelable stored; a
        // null uri written there reads back as null.
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.mimeType = parcel.readString();
        this.dateModified = parcel.readLong();
        this.type = parcel.readInt();
        this.dateTaken = parcel.readLong();
        this.path = parcel.readString();
        this.name = parcel.readString();
        this.time = parcel.readLong();
        this.size = parcel.readInt();
        // The selection state is read last, selected before selectIndex, matching the tail of
        // writeToParcel.
        this.selected = parcel.readByte() != ((byte) 0);
        this.selectIndex = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.rowId);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.mimeType);
        parcel.writeLong(this.dateModified);
        parcel.writeInt(this.type);
        parcel.writeLong(this.dateTaken);
        parcel.writeString(this.path);
        parcel.writeString(this.name);
        parcel.writeLong(this.time);
        parcel.writeInt(this.size);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.selectIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, which gives the same result
        // because the class is final. A null obj is rejected before getClass is reached.
        if (obj == null || !Intrinsics.areEqual(MediaItem.class, obj.getClass())) {
            return false;
        }
        // TextUtils.equals treats two null paths as equal, so all path-less items compare equal to
        // one another; hashCode returns 0 for each of them, which keeps the two methods
        // consistent.
        return TextUtils.equals(this.path, ((MediaItem) obj).path);
    }

    @Override
    public int hashCode() {
        // Only path, as in equals, so equal items hash alike.
        return this.path != null ? this.path.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MediaVo(rowId=" + this.rowId + ", uri=" + this.uri + ", mimeType=" + this.mimeType + ", dateModified=" + this.dateModified + ", type=" + this.type + ", dateTaken=" + this.dateTaken + ", path=" + this.path + ", name=" + this.name + ", time=" + this.time + ", size=" + this.size + ", isSelect=" + this.selected + ")";
    }

    public final int getType() {
        return this.type;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final int getSelectIndex() {
        return this.selectIndex;
    }

    public final void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
