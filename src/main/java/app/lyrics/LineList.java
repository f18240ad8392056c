package app.lyrics;

import app.startup.StringDecoder;
import app.update.check.VersionEntry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LineList {
    public final List<VersionEntry> segments;

    public LineList(List<VersionEntry> segments2) {
        Intrinsics.checkNotNullParameter(segments2, StringDecoder.decode(""));
        this.segments = segments2;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LineList) && Intrinsics.areEqual(this.segments, ((LineList) other).segments);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<VersionEntry> list = this.segments;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.segments + StringDecoder.decode("");
    }

    public final List<VersionEntry> getSegments() {
        return this.segments;
    }
}
