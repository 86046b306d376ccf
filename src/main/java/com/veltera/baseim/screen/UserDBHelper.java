/*
 * Creates im_user.db at version 1 with four tables of the same shape, one per name in TABLES, each
 * an autoincrement _id plus master and user_id text. ScreenDaoImpl and ShieldDaoImpl each build
 * their own helper on it.
 */
package com.veltera.baseim.screen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the friend settings: one master/user_id table per setting.
 */
public class UserDBHelper extends SQLiteOpenHelper {

    /**
     * onCreate reads this array only when im_user.db is first made, so an existing database keeps
     * the tables it was created with.
     */
    static final String[] TABLES = {"blacklist_user", "destroy_user", "screen_user", "shield_user"};

    public UserDBHelper(Context context) {
        super(context, "im_user.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, master TEXT, user_id TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
