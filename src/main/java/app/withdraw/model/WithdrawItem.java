package app.withdraw.model;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawItem {

    public final String desc;

    public final int levelId;

    public final int level;

    public final boolean unlocked;

    public WithdrawItem(String desc, int levelId, int level, boolean unlocked) {
        Intrinsics.checkNotNullParameter(desc, StringDecoder.decode(""));
        this.desc = desc;
        this.levelId = levelId;
        this.level = level;
        this.unlocked = unlocked;
    }

    public final int getLevelId() {
        return this.levelId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawItem)) {
            return false;
        }
        WithdrawItem other = (WithdrawItem) obj;
        if (!Intrinsics.areEqual((Object) this.desc, (Object) other.desc)) {
            return false;
        }
        if (this.levelId != other.levelId) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        return this.unlocked == other.unlocked;
    }

    public int hashCode() {
        return (((((this.desc.hashCode() * 31) + this.levelId) * 31) + this.level) * 31) + (this.unlocked ? 1 : 0);
    }

    public final boolean isUnlocked() {
        return this.unlocked;
    }

    public String toString() {
        return StringDecoder.decode("") + this.desc + StringDecoder.decode("") + this.levelId + StringDecoder.decode("") + this.level + StringDecoder.decode("") + this.unlocked + ')';
    }

    public final int getLevel() {
        return this.level;
    }
}
