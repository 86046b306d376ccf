package com.veltera.baseim.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.veltera.baseim.BaseApplication;

import java.io.File;

/**
 * The chat database: chat_history (every message of every conversation of each account,
 * "username" being the account), chat_recent (one row per conversation: its last message and
 * unread count), chat_collect (collected messages with their label). The stickers' names are in a
 * separate database, rabbit.db, that comes with the unpacked emoticons.
 */
public class ChatDBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "im_chat.db";

    /** The message columns shared by the three tables. */
    static final String MESSAGE_COLUMNS = "username TEXT, msg_from TEXT, msg_fromnick TEXT, msg_to TEXT, msg_tonick TEXT,"
            + " msg_content TEXT, msg_type TEXT, msg_time TEXT, msg_state TEXT, msg_serveId TEXT, msg_clientId TEXT,"
            + " msg_avatar TEXT, msg_nickname TEXT, msg_username TEXT, msg_usericon TEXT, msg_media_url TEXT,"
            + " msg_audio_asr TEXT, msg_audio_state TEXT, msg_content_type TEXT, msg_destroy TEXT,"
            + " msg_media_extra TEXT, msg_media_thumbnail TEXT, msg_progress TEXT, msg_prompt TEXT, msg_label TEXT";

    public ChatDBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chat_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + MESSAGE_COLUMNS + ")");
        db.execSQL("CREATE TABLE chat_recent (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + MESSAGE_COLUMNS
                + ", msg_unread INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE chat_collect (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + MESSAGE_COLUMNS + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The stickers' database (table rabbit: e_name, e_descr) unpacked with the emoticons into the
     * app's external files folder at first start; created empty when it is not there.
     */
    public static SQLiteDatabase getRabbitDatabase() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        File file = new File(dir, "emotions/rabbit.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS rabbit (_id INTEGER PRIMARY KEY AUTOINCREMENT, e_name TEXT, e_descr TEXT)");
        return db;
    }
}
