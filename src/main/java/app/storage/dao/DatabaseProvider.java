package app.storage.dao;

import android.content.Context;

import androidx.room.Room;

import com.weldeza.stepcount.wp.db.AppDataBase;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider {
    public static final DatabaseProvider instance = new DatabaseProvider();

    public final AppDataBase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        var room = Room.databaseBuilder(context, AppDataBase.class, AppDataBase.class.getName())
                .build();
        Intrinsics.checkNotNullExpressionValue(room, StringDecoder.decode(""));
        return (AppDataBase)room;
    }
}
