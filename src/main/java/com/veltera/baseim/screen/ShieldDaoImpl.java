/*
 * Keeps the blocked list as master/user_id pairs in shield_user, with the same statements as the
 * muted list but against this table. Every call opens a database from the shared UserDBHelper,
 * runs one insert, delete, update or query, and closes it. Nothing else is held between calls, so
 * no call order is needed.
 */
package com.veltera.baseim.screen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds master/user_id pairs in the shield_user table: the friends and groups set to blocked (屏蔽).
 * Written like DestoryDaoImpl, its sibling for the read-and-destroy setting.
 */
public class ShieldDaoImpl implements UserDao {

    /**
     * The only state of the object; the database itself is opened per call.
     */
    UserDBHelper dbHelper;
    public ShieldDaoImpl(Context context) {
        dbHelper = new UserDBHelper(context);
    }

    @Override
    public void insertThread(User user) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put("master", user.master);
        values.put("user_id", user.userId);
        // Adds one row with the two columns; an existing equal pair is not looked for first.
        db.insert("shield_user", null, values);
        db.close();
    }

    @Override
    public void deleteThread(String userId, String friendId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Both columns must match; a pair that is not blocked leaves the table unchanged.
        db.delete("shield_user", "master = ? and user_id = ?", new String[]{userId, friendId});
        db.close();
    }

    @Override
    public void updateThread(String thread_id, String master) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ContentValues values = new ContentValues();
        // thread_id fills the master placeholder and master fills the user_id placeholder.
        db.update("shield_user", values, "master = ? and user_id = ? ", new String[]{thread_id, master});
        db.close();
    }

    @Override
    public List<User> queryThread(String userId, String friendId) {
        List<User> threadList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Yields one User per row matching both values, an empty list when none does.
        Cursor cursor = db.query("shield_user", null, "master = ?  and user_id = ?", new String[]{userId, friendId}, null, null, null);
        while (cursor.moveToNext()) {
            User user = new User();
            user.master =cursor.getString(cursor.getColumnIndex("master"));
            user.userId =cursor.getString(cursor.getColumnIndex("user_id"));
            threadList.add(user);
        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        db.close();
        return threadList;
    }

    @Override
    public List<User> queryThreadAll(String user_id) {
        List<User> threadList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Matches on master alone, listing everyone this account has blocked.
        Cursor cursor = db.query("shield_user", null, "master = ?", new String[]{user_id}, null, null, null);
        while (cursor.moveToNext()) {
            User user = new User();
            user.master =cursor.getString(cursor.getColumnIndex("master"));
            user.userId =cursor.getString(cursor.getColumnIndex("user_id"));
            threadList.add(user);
        }
        cursor.close();
        db.close();
        return threadList;
    }

    @Override
    public boolean isExists(String userId, String friendId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("shield_user", null, "master = ? and user_id = ?", new String[]{userId, friendId}, null, null, null);
        // moveToNext succeeds only when some row matched, which is all isExists needs.
        boolean isExists = cursor.moveToNext();
        cursor.close();
        db.close();
        return isExists;
    }
}
