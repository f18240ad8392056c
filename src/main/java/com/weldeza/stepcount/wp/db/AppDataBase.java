package com.weldeza.stepcount.wp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.storage.dao.LogDao;
import app.storage.dao.LogEntry;
import app.storage.dao.WishDao;
import app.storage.dao.WishEntry;

@Database(entities = {LogEntry.class, WishEntry.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract WishDao getStepDao();

    public abstract LogDao getPageDao();

}
