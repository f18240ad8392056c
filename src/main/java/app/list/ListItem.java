package app.list;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    public Entry detail;
    public String name;

    public ListItem(Entry detail, String name) {
        this.detail = detail;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) o;
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return detail.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + detail
                + StringDecoder.decode("") + name + ")";
    }

    public final Entry getDetail() {
        return detail;
    }
}
