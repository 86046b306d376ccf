package com.veltera.baseim.manager;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;

/**
 * The chat's local store and its way out: messages are kept in the chat database (ChatDBHelper)
 * per account, the conversation list (chat_recent) follows the last message of each conversation,
 * and a message to send goes to the chat socket service (ImSocketService) as the local broadcast
 * "send_chatmessage" with the message under "ChatMessage". Every change of the store is told with
 * the local broadcast "chat_message_changed".
 */
public class IMChatManager {

    public static final String ACTION_SEND = "send_chatmessage";
    public static final String ACTION_CHANGED = "chat_message_changed";

    private static IMChatManager instance;
    private final Context context;

    private IMChatManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized IMChatManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new IMChatManager(context);
        }
        return instance;
    }

    /** Keeps a message of the account msg.getMaster() and makes it the last of its conversation. */
    public void save(ChatMessage msg) {
        SQLiteDatabase db = new ChatDBHelper(context).getWritableDatabase();
        db.insert("chat_history", null, toValues(msg));
        saveRecent(db, msg, msg.getMaster(), partner(msg), "unread".equals(msg.getMsgState()));
        db.close();
        changed();
    }

    /** Keeps a message written on this device (sent or a notice of the conversation). */
    public void SaveChatMessage(ChatMessage msg) {
        save(msg);
    }

    /** Sends a message through the chat socket service. */
    public void sendNoticeBroadcast(ChatMessage msg) {
        Intent intent = new Intent(ACTION_SEND);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChatMessage", msg);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** The friend-request notice becomes the conversation "friends_notice" of the list. */
    public void saveFriendsNoticetoRecent(ChatMessage msg) {
        SQLiteDatabase db = new ChatDBHelper(context).getWritableDatabase();
        saveRecent(db, msg, msg.getMaster(), "friends_notice", true);
        db.close();
        changed();
    }

    /** Deletes the messages of the conversation of msg (msg.fromuser is the friend or group). */
    public void deleteChat(String master, ChatMessage msg) {
        SQLiteDatabase db = new ChatDBHelper(context).getWritableDatabase();
        db.delete("chat_history", "username=? AND msg_type=? AND ((msg_from=? AND msg_to=?) OR (msg_from=? AND msg_to=?) OR (msg_type='group' AND msg_to=?))",
                new String[]{master, msg.getType(), master, msg.getFromuser(), msg.getFromuser(), master, msg.getFromuser()});
        db.close();
        changed();
    }

    /** Deletes the conversation of msg: its messages and its entry in the list. */
    public void deleteChatFriend(String master, ChatMessage msg) {
        deleteChat(master, msg);
        SQLiteDatabase db = new ChatDBHelper(context).getWritableDatabase();
        db.delete("chat_recent", "username=? AND msg_type=? AND msg_to=?", new String[]{master, msg.getType(), msg.getFromuser()});
        db.close();
        changed();
    }

    /** A friend's new remark (msg.fromusernick) becomes the name of the conversation with msg.fromuser. */
    public void updateUserRemark(String master, ChatMessage msg) {
        SQLiteDatabase db = new ChatDBHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("msg_tonick", msg.getFromusernick());
        db.update("chat_recent", values, "username=? AND msg_type=? AND msg_to=?", new String[]{master, msg.getType(), msg.getFromuser()});
        db.close();
        changed();
    }

    /** Keeps a message among the account's collected messages. */
    public void collect(ChatMessage msg) {
        SQLiteDatabase db = new ChatDBHelper(context).getWritableDatabase();
        db.insert("chat_collect", null, toValues(msg));
        db.close();
    }

    /** Sets the label of a collected message (found by account and client id). */
    public void updateChatCollecLabel(ChatMessage msg) {
        SQLiteDatabase db = new ChatDBHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("msg_label", msg.getLabel());
        db.update("chat_collect", values, "username=? AND msg_clientId=?", new String[]{msg.getMaster(), msg.getClientId()});
        db.close();
    }

    public void notificationCancelAll() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    public ChatMessage cursorToChatMessage(Cursor c) {
        ChatMessage m = new ChatMessage();
        m.setId(c.getString(c.getColumnIndex("_id")));
        m.setMaster(c.getString(c.getColumnIndex("username")));
        m.setFromuser(c.getString(c.getColumnIndex("msg_from")));
        m.setFromusernick(c.getString(c.getColumnIndex("msg_fromnick")));
        m.setTouser(c.getString(c.getColumnIndex("msg_to")));
        m.setTousernick(c.getString(c.getColumnIndex("msg_tonick")));
        m.setContent(c.getString(c.getColumnIndex("msg_content")));
        m.setType(c.getString(c.getColumnIndex("msg_type")));
        m.setTime(c.getString(c.getColumnIndex("msg_time")));
        m.setMsgState(c.getString(c.getColumnIndex("msg_state")));
        m.setServeId(c.getString(c.getColumnIndex("msg_serveId")));
        m.setClientId(c.getString(c.getColumnIndex("msg_clientId")));
        m.setAvatar(c.getString(c.getColumnIndex("msg_avatar")));
        m.setNickname(c.getString(c.getColumnIndex("msg_nickname")));
        m.setUsername(c.getString(c.getColumnIndex("msg_username")));
        m.setUserIcon(c.getString(c.getColumnIndex("msg_usericon")));
        m.setUrl(c.getString(c.getColumnIndex("msg_media_url")));
        m.setSoundAsr(c.getString(c.getColumnIndex("msg_audio_asr")));
        m.setAudioState(c.getString(c.getColumnIndex("msg_audio_state")));
        m.setContentType(c.getString(c.getColumnIndex("msg_content_type")));
        m.setDestroy(c.getString(c.getColumnIndex("msg_destroy")));
        m.setExtra(c.getString(c.getColumnIndex("msg_media_extra")));
        m.setThumbnailUrl(c.getString(c.getColumnIndex("msg_media_thumbnail")));
        m.setProgress(c.getString(c.getColumnIndex("msg_progress")));
        m.setPrompt(c.getString(c.getColumnIndex("msg_prompt")));
        m.setLabel(c.getString(c.getColumnIndex("msg_label")));
        return m;
    }

    /** The other side of the conversation: the group, or the friend who isn't the account. */
    private static String partner(ChatMessage msg) {
        if ("group".equals(msg.getType())) {
            return msg.getTouser();
        }
        return msg.getMaster() != null && msg.getMaster().equals(msg.getFromuser()) ? msg.getTouser() : msg.getFromuser();
    }

    /** One row per conversation, keyed by account, type and partner (kept in msg_to); unread adds one. */
    private static void saveRecent(SQLiteDatabase db, ChatMessage msg, String master, String partner, boolean unread) {
        int count = 0;
        Cursor c = db.rawQuery("SELECT msg_unread FROM chat_recent WHERE username=? AND msg_type=? AND msg_to=?",
                new String[]{master, msg.getType(), partner});
        if (c.moveToNext()) {
            count = c.getInt(0);
        }
        c.close();
        db.delete("chat_recent", "username=? AND msg_type=? AND msg_to=?", new String[]{master, msg.getType(), partner});
        ContentValues values = toValues(msg);
        values.put("username", master);
        values.put("msg_to", partner);
        if (!"group".equals(msg.getType()) && partner.equals(msg.getFromuser())) {
            values.put("msg_tonick", msg.getFromusernick());
        }
        values.put("msg_unread", unread ? count + 1 : count);
        db.insert("chat_recent", null, values);
    }

    private static ContentValues toValues(ChatMessage m) {
        ContentValues v = new ContentValues();
        v.put("username", m.getMaster());
        v.put("msg_from", m.getFromuser());
        v.put("msg_fromnick", m.getFromusernick());
        v.put("msg_to", m.getTouser());
        v.put("msg_tonick", m.getTousernick());
        v.put("msg_content", m.getContent());
        v.put("msg_type", m.getType());
        v.put("msg_time", m.getTime());
        v.put("msg_state", m.getMsgState());
        v.put("msg_serveId", m.getServeId());
        v.put("msg_clientId", m.getClientId());
        v.put("msg_avatar", m.getAvatar());
        v.put("msg_nickname", m.getNickname());
        v.put("msg_username", m.getUsername());
        v.put("msg_usericon", m.getUserIcon());
        v.put("msg_media_url", m.getUrl());
        v.put("msg_audio_asr", m.getSoundAsr());
        v.put("msg_audio_state", m.getAudioState());
        v.put("msg_content_type", m.getContentType());
        v.put("msg_destroy", m.getDestroy());
        v.put("msg_media_extra", m.getExtra());
        v.put("msg_media_thumbnail", m.getThumbnailUrl());
        v.put("msg_progress", m.getProgress());
        v.put("msg_prompt", m.getPrompt());
        v.put("msg_label", m.getLabel());
        return v;
    }

    private void changed() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CHANGED));
    }
}
