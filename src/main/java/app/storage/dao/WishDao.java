package app.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface WishDao {
    @Insert(onConflict = 5)
    public void insertWishes(WishEntry... data);

    @Update
    public void update(WishEntry data);

    @Query("select * from wish order by id desc limit 7;")
    public List<WishEntry> getRecentWishes();
}
