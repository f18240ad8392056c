package app.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LogDao {
    @Insert(onConflict = 5)
    public void insertLogs(LogEntry... data);

    @Query("select id from my_log where date = :date limit 1;")
    public int findIdByDate(String date);

    @Query("select * from my_log where date = :date limit 1;")
    public List<LogEntry> getLogsByDate(String date);

    @Query("select * from my_log where checked1 or checked2 or checked3 or checked4 order by id desc limit 7;")
    public List<LogEntry> getRecentLogs();

    @Update
    public void update(LogEntry... data);
}
