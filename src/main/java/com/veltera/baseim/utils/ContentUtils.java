/*
 * Builds the length-prefixed JSON frames written to the IM sockets, and maps ChatMessage to and
 * from JSON. Every frame builder starts from command(), which makes an object holding only the
 * numeric type and the master id. Chat then adds the serialized message under "message", and
 * frame() turns the finished object into bytes. toJson and fromJson mirror each other key by key,
 * so a field added to one must be added to the other. fromJson takes an already parsed object and
 * does no unframing.
 */
package com.veltera.baseim.utils;

import com.veltera.baseim.model.ChatMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Frames of the IM sockets: a 4-byte big-endian length, then that many bytes of UTF-8 JSON with a
 * "type" (1 register, 2 heartbeat, 3 chat message, 4 new push messages, 5 logout) and the user id
 * as "master". The server answers each with the same type and "success".
 */
public class ContentUtils {

    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_HEARTBEAT = 2;
    public static final int TYPE_CHAT = 3;
    public static final int TYPE_PUSH = 4;
    public static final int TYPE_LOGOUT = 5;

    public static byte[] Register(String master) throws JSONException {
        return frame(command(TYPE_REGISTER, master));
    }

    public static byte[] PushHeartbeat(String master) throws JSONException {
        return frame(command(TYPE_HEARTBEAT, master));
    }

    public static byte[] Logout(String master) throws JSONException {
        return frame(command(TYPE_LOGOUT, master));
    }

    /** A chat message to send: its fields under "message". */
    public static byte[] Chat(String master, ChatMessage message) throws JSONException {
        // The message sits in its own object because it has a "type" key of its own, which would
        // otherwise overwrite the frame's type 3.
        JSONObject jo = command(TYPE_CHAT, master);
        jo.put("message", toJson(message));
        return frame(jo);
    }

    /**
     * With org.json, putting a null value removes the key, so null fields are left out and come
     * back from fromJson as empty strings.
     */
    public static JSONObject toJson(ChatMessage m) throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("clientId", m.getClientId());
        jo.put("serveId", m.getServeId());
        jo.put("type", m.getType());
        jo.put("contentType", m.getContentType());
        jo.put("content", m.getContent());
        jo.put("fromuser", m.getFromuser());
        jo.put("fromusernick", m.getFromusernick());
        jo.put("touser", m.getTouser());
        jo.put("tousernick", m.getTousernick());
        jo.put("time", m.getTime());
        jo.put("avatar", m.getAvatar());
        jo.put("nickname", m.getNickname());
        jo.put("username", m.getUsername());
        jo.put("userIcon", m.getUserIcon());
        jo.put("url", m.getUrl());
        jo.put("thumbnailUrl", m.getThumbnailUrl());
        jo.put("extra", m.getExtra());
        jo.put("destroy", m.getDestroy());
        return jo;
    }

    /** The message of a chat frame's "message" object. */
    public static ChatMessage fromJson(JSONObject jo) {
        ChatMessage m = new ChatMessage();
        m.setClientId(jo.optString("clientId"));
        m.setServeId(jo.optString("serveId"));
        m.setType(jo.optString("type"));
        // A missing contentType reads as "txt", which the recent-chat list then shows as plain
        // text.
        m.setContentType(jo.optString("contentType", "txt"));
        m.setContent(jo.optString("content"));
        m.setFromuser(jo.optString("fromuser"));
        m.setFromusernick(jo.optString("fromusernick"));
        m.setTouser(jo.optString("touser"));
        m.setTousernick(jo.optString("tousernick"));
        m.setTime(jo.optString("time"));
        m.setAvatar(jo.optString("avatar"));
        m.setNickname(jo.optString("nickname"));
        m.setUsername(jo.optString("username"));
        m.setUserIcon(jo.optString("userIcon"));
        m.setUrl(jo.optString("url"));
        m.setThumbnailUrl(jo.optString("thumbnailUrl"));
        m.setExtra(jo.optString("extra"));
        m.setDestroy(jo.optString("destroy"));
        return m;
    }

    private static JSONObject command(int type, String master) throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("type", type);
        jo.put("master", master);
        return jo;
    }

    private static byte[] frame(JSONObject jo) {
        // The prefix counts UTF-8 bytes, not characters, so each Chinese character adds 3 to it.
        byte[] body = jo.toString().getBytes(StandardCharsets.UTF_8);
        // ByteBuffer writes big-endian by default. For master "42", Register's body
        // {"type":1,"master":"42"} in that key order is 24 bytes, so the frame is 28 bytes and
        // begins 00 00 00 18.
        return ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array();
    }
}
