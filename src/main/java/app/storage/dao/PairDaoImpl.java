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

public final class PairDaoImpl implements WishDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public PairDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertAdapter = new EntityInsertionAdapter<WishEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WishEntry wishEntry) {
                supportSQLiteStatement.bindLong(1, (long) wishEntry.getWishId());
                if (wishEntry.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, wishEntry.getDate());
                }
                if (wishEntry.getWish() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, wishEntry.getWish());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<WishEntry>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WishEntry wishEntry) {
                supportSQLiteStatement.bindLong(1, (long) wishEntry.getWishId());
                if (wishEntry.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, wishEntry.getDate());
                }
                if (wishEntry.getWish() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, wishEntry.getWish());
                }
                supportSQLiteStatement.bindLong(4, (long) wishEntry.getWishId());
            }
        };
    }

    @Override
    public void insertWishes(WishEntry... wishEntryArr) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(wishEntryArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(WishEntry wishEntry) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(wishEntry);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<WishEntry> getRecentWishes() {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new WishEntry(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
