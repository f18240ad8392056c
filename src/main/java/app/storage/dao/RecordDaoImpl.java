package app.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.startup.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class RecordDaoImpl implements LogDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public RecordDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new EntityInsertionAdapter<LogEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LogEntry logEntry) {
                if (logEntry.getLogId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) logEntry.getLogId().intValue());
                }
                if (logEntry.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, logEntry.getDate());
                }
                if (logEntry.getTarget1() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, logEntry.getTarget1());
                }
                supportSQLiteStatement.bindLong(4, logEntry.getChecked1() ? 1 : 0);
                if (logEntry.getTarget2() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, logEntry.getTarget2());
                }
                supportSQLiteStatement.bindLong(6, logEntry.getChecked2() ? 1 : 0);
                if (logEntry.getTarget3() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, logEntry.getTarget3());
                }
                supportSQLiteStatement.bindLong(8, logEntry.getChecked3() ? 1 : 0);
                if (logEntry.getTarget4() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, logEntry.getTarget4());
                }
                supportSQLiteStatement.bindLong(10, logEntry.getChecked4() ? 1 : 0);
                supportSQLiteStatement.bindLong(11, (long) logEntry.getMood());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<LogEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LogEntry logEntry) {
                if (logEntry.getLogId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, (long) logEntry.getLogId().intValue());
                }
                if (logEntry.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, logEntry.getDate());
                }
                if (logEntry.getTarget1() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, logEntry.getTarget1());
                }
                supportSQLiteStatement.bindLong(4, logEntry.getChecked1() ? 1 : 0);
                if (logEntry.getTarget2() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, logEntry.getTarget2());
                }
                supportSQLiteStatement.bindLong(6, logEntry.getChecked2() ? 1 : 0);
                if (logEntry.getTarget3() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, logEntry.getTarget3());
                }
                supportSQLiteStatement.bindLong(8, logEntry.getChecked3() ? 1 : 0);
                if (logEntry.getTarget4() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, logEntry.getTarget4());
                }
                supportSQLiteStatement.bindLong(10, logEntry.getChecked4() ? 1 : 0);
                supportSQLiteStatement.bindLong(11, (long) logEntry.getMood());
                if (logEntry.getLogId() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, (long) logEntry.getLogId().intValue());
                }
            }
        };
    }

    @Override
    public void insertLogs(LogEntry... logEntryArr) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(logEntryArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(LogEntry... logEntryArr) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(logEntryArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LogEntry> getLogsByDate(String str) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                boolean z;
                boolean z2;
                Integer valueOf = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                if (query.getInt(columnIndexOrThrow4) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                String string3 = query.getString(columnIndexOrThrow5);
                if (query.getInt(columnIndexOrThrow6) != 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                arrayList.add(new LogEntry(valueOf, string, string2, z, string3, z2, query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0, query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int findIdByDate(String str) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false);
        try {
            if (!query.moveToFirst()) {
                return 0;
            }
            int i = query.getInt(0);
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<LogEntry> getRecentLogs() {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                boolean z;
                boolean z2;
                Integer valueOf = query.isNull(columnIndexOrThrow) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow));
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                if (query.getInt(columnIndexOrThrow4) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                String string3 = query.getString(columnIndexOrThrow5);
                if (query.getInt(columnIndexOrThrow6) != 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                arrayList.add(new LogEntry(valueOf, string, string2, z, string3, z2, query.getString(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8) != 0, query.getString(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getInt(columnIndexOrThrow11)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
