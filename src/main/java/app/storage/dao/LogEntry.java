package app.storage.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "my_log")
public final class LogEntry {
    @PrimaryKey(autoGenerate = true)
    public Integer id;
    @ColumnInfo(name = "date")
    public String date;
    @ColumnInfo(name = "target1")
    public String target1;
    @ColumnInfo(name = "checked1")
    public boolean checked1;
    @ColumnInfo(name = "target2")
    public String target2;
    @ColumnInfo(name = "checked2")
    public boolean checked2;
    @ColumnInfo(name = "target3")
    public String target3;
    @ColumnInfo(name = "checked3")
    public boolean checked3;
    @ColumnInfo(name = "target4")
    public String target4;
    @ColumnInfo(name = "checked4")
    public boolean checked4;
    @ColumnInfo(name = "mood")
    public int mood;

    public LogEntry(Integer id, String date, String target1, boolean checked1,
                    String target2, boolean checked2, String target3, boolean checked3,
                    String target4, boolean checked4, int mood) {
        this.id = id;
        this.date = date;
        this.target1 = target1;
        this.checked1 = checked1;
        this.target2 = target2;
        this.checked2 = checked2;
        this.target3 = target3;
        this.checked3 = checked3;
        this.target4 = target4;
        this.checked4 = checked4;
        this.mood = mood;
    }

    public final int getMood() {
        return mood;
    }

    public final void setTarget4(String target4) {
        this.target4 = target4;
    }

    public final void setChecked4(boolean checked4) {
        this.checked4 = checked4;
    }

    public final boolean getChecked4() {
        return checked4;
    }

    public final void setTarget2(String target2) {
        this.target2 = target2;
    }

    public final void setChecked2(boolean checked2) {
        this.checked2 = checked2;
    }

    public final boolean getChecked2() {
        return checked2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogEntry)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.id, ((LogEntry)other).id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, ((LogEntry)other).date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.target1, ((LogEntry)other).target1)) {
                return false;
            } else {
                if (this.checked1 != ((LogEntry)other).checked1) {
                    return false;
                } else if (!Intrinsics.areEqual(this.target2, ((LogEntry)other).target2)) {
                    return false;
                } else {
                    if (this.checked2 != ((LogEntry)other).checked2) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.target3, ((LogEntry)other).target3)) {
                        return false;
                    } else {
                        if (this.checked3 != ((LogEntry)other).checked3) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.target4, ((LogEntry)other).target4)) {
                            return false;
                        } else {
                            return this.checked4 != ((LogEntry)other).checked4 ? false : this.mood == ((LogEntry)other).mood;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // booleans contribute 1 or 0
        var result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.target1 == null ? 0 : this.target1.hashCode());
        result = result * 31 + (this.checked1 ? 1 : 0);
        result = result * 31 + (this.target2 == null ? 0 : this.target2.hashCode());
        result = result * 31 + (this.checked2 ? 1 : 0);
        result = result * 31 + (this.target3 == null ? 0 : this.target3.hashCode());
        result = result * 31 + (this.checked3 ? 1 : 0);
        result = result * 31 + (this.target4 == null ? 0 : this.target4.hashCode());
        result = result * 31 + (this.checked4 ? 1 : 0);
        result = result * 31 + this.mood;
        return result;
    }

    public final String getTarget2() {
        return this.target2;
    }

    public final void setTarget3(String target3) {
        this.target3 = target3;
    }

    public final void setChecked3(boolean checked3) {
        this.checked3 = checked3;
    }

    public final boolean getChecked3() {
        return this.checked3;
    }

    public final Integer getLogId() {
        return this.id;
    }

    public final String getTarget3() {
        return this.target3;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.id + StringDecoder.decode("") + this.date + StringDecoder.decode("") + this.target1 + StringDecoder.decode("") + this.checked1 + StringDecoder.decode("") + this.target2 + StringDecoder.decode("")  + this.checked2 + StringDecoder.decode("") + this.target3 + StringDecoder.decode("") + this.checked3 + StringDecoder.decode("") + this.target4 + StringDecoder.decode("") + (this.checked4) + StringDecoder.decode("")  + this.mood + ")";
    }

    public final void setMood(int mood) {
        this.mood = mood;
    }

    public final void setLogId(Integer id) {
        this.id = id;
    }

    public final void setTarget1(String target1) {
        this.target1 = target1;
    }

    public final void setChecked1(boolean checked1) {
        this.checked1 = checked1;
    }

    public final boolean getChecked1() {
        return this.checked1;
    }

    public final String getTarget1() {
        return this.target1;
    }

    public final String getTarget4() {
        return this.target4;
    }
}
