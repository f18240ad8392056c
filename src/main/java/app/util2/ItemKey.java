package app.util2;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemKey {

    public final int id;

    public final String name;

    public final String label;

    public final int level;

    public ItemKey(int id, String name, String label, int level) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        this.id = id;
        this.name = name;
        this.label = label;
        this.level = level;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ItemKey)) {
                return false;
            }
            ItemKey itemKey = (ItemKey) obj;
            if (this.id != itemKey.id || !Intrinsics.areEqual((Object) this.name, (Object) itemKey.name) || !Intrinsics.areEqual((Object) this.label, (Object) itemKey.label) || this.level != itemKey.level) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((this.id * 31) + this.name.hashCode()) * 31) + this.label.hashCode()) * 31) + this.level;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.id + StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.label + StringDecoder.decode("") + this.level + ')';
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final int getId() {
        return this.id;
    }
}
