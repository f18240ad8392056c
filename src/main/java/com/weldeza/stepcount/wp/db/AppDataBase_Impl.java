package com.weldeza.stepcount.wp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.startup.StringDecoder;
import app.storage.dao.LogDao;
import app.storage.dao.PairDaoImpl;
import app.storage.dao.RecordDaoImpl;
import app.storage.dao.WishDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {
    public volatile WishDao stepDao;

    public volatile LogDao pageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the expected schema of both tables with the one on disk
            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(11);
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 1));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                _columnsLog.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLog = new TableInfo(StringDecoder.decode(""), _columnsLog, _foreignKeysLog, _indicesLog);
                final TableInfo _existingLog = TableInfo.read(_db, StringDecoder.decode(""));
                if (!_infoLog.equals(_existingLog)) {
                    throw new IllegalStateException(StringDecoder.decode("") + _infoLog + StringDecoder.decode("") + _existingLog);
                }
                final HashMap<String, TableInfo.Column> _columnsWish = new HashMap<String, TableInfo.Column>(3);
                _columnsWish.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1));
                _columnsWish.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsWish.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWish = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWish = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWish = new TableInfo(StringDecoder.decode(""), _columnsWish, _foreignKeysWish, _indicesWish);
                final TableInfo _existingWish = TableInfo.read(_db, StringDecoder.decode(""));
                if (!_infoWish.equals(_existingWish)) {
                    throw new IllegalStateException(StringDecoder.decode("") + _infoWish + StringDecoder.decode("") + _existingWish);
                }
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(""));
            _db.execSQL(StringDecoder.decode(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query(StringDecoder.decode("")).close();
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(""));
            }
        }
    }

    @Override
    public WishDao getStepDao() {
        if (stepDao != null) {
            return stepDao;
        }
        synchronized (this) {
            if (stepDao == null) {
                stepDao = new PairDaoImpl(this);
            }
            return stepDao;
        }
    }

    @Override
    public LogDao getPageDao() {
        if (pageDao != null) {
            return pageDao;
        }
        synchronized (this) {
            if (pageDao == null) {
                pageDao = new RecordDaoImpl(this);
            }
            return pageDao;
        }
    }
}
