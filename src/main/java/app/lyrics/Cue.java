package app.lyrics;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Cue {
    public final String artist;
    public final long duration;
    public final int end;
    public final int start;
    public final String title;

    public Cue(String title2, String artist2, long duration2, int start2, int end2) {
        Intrinsics.checkNotNullParameter(title2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(artist2, StringDecoder.decode(""));
        this.title = title2;
        this.artist = artist2;
        this.duration = duration2;
        this.start = start2;
        this.end = end2;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Cue) {
                Cue cue = (Cue) other;
                if (Intrinsics.areEqual((Object) this.title, (Object) cue.title) && Intrinsics.areEqual((Object) this.artist, (Object) cue.artist)) {
                    if (this.duration == cue.duration) {
                        if (this.start == cue.start) {
                            if (this.end == cue.end) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.artist;
        if (str2 != null) {
            i = str2.hashCode();
        }
        long j = this.duration;
        return ((((((hashCode + i) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.start) * 31) + this.end;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.title + StringDecoder.decode("") + this.artist + StringDecoder.decode("") + this.duration + StringDecoder.decode("") + this.start + StringDecoder.decode("") + this.end + StringDecoder.decode("");
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getStart() {
        return this.start;
    }

    public final String getTitle() {
        return this.title;
    }
}
