package app.storage.dao;

import android.content.Context;

import androidx.room.Room;

import com.weldeza.stepcount.wp.db.AppDataBase;

import app.startup.StringDecoder;

import wwucccwub.whccl.cuwcluwl.lwb_2;

public final class DatabaseProvider {
    public static final DatabaseProvider instance = new DatabaseProvider();

    public final AppDataBase getDatabase(Context context) {
        lwb_2.hu(context, StringDecoder.decode(""));

        var room = Room.databaseBuilder(context, AppDataBase.class, StringDecoder.decode(""))
                .build();
        lwb_2.cwh(room, StringDecoder.decode(""));
        return (AppDataBase)room;
    }
}
