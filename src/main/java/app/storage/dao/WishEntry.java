package app.storage.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "wish")
public final class WishEntry {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "date")
    public String date;
    @ColumnInfo(name = "wish")
    public String wish;

    public WishEntry(int id, String date, String wish) {
        this.id = id;
        this.date = date;
        this.wish = wish;
    }

    public final int getWishId() {
        return this.id;
    }

    public final String getWish() {
        return this.wish;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setWish(String wish) {
        this.wish = wish;
    }
}
