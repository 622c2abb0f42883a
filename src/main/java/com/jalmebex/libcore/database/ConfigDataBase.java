/*
 * Room database over the single DiscriminateEntity table, with OriginalImgConvter registered for
 * type conversion. getInstance builds it once from the application context and returns that same
 * object until configDataBase is null again.
 */
package com.jalmebex.libcore.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.blankj.utilcode.util.Utils;
import com.jalmebex.libcore.database.dao.DiscriminateDao;
import com.jalmebex.libcore.database.entity.DiscriminateEntity;
import com.jalmebex.libcore.database.entity.OriginalImgConvter;

/**
 * 识别记录数据库。configDataBase is cleared on sign-out; the next getInstance() opens it again and
 * refreshes instance, the field Kotlin callers read as ConfigDataBase.instance.
 */
@Database(entities = {DiscriminateEntity.class}, version = 1, exportSchema = false)
@TypeConverters({OriginalImgConvter.class})
public abstract class ConfigDataBase extends RoomDatabase {

    public static final String DATABASE_NAME = "discriminate.db";

    public static ConfigDataBase configDataBase;

    // Running getInstance in the static initializer opens the database when the class is first
    // used, so Utils.getApp() must already return the application by then.
    public static ConfigDataBase instance = getInstance();

    public abstract DiscriminateDao discriminateDao();

    public static synchronized ConfigDataBase getInstance() {
        if (configDataBase == null) {
            // allowMainThreadQueries lets the DAO's blocking inserts, deletes and updates run on
            // the UI thread without Room throwing.
            configDataBase = Room.databaseBuilder(Utils.getApp(), ConfigDataBase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        instance = configDataBase;
        return configDataBase;
    }
}
