/*
 * A serializable bag of strings with no logic: each field is public and also has a getter and
 * setter, and nothing is checked or derived. IMChatManager maps each field except id to a column
 * in toValues (master goes to username, the rest to msg_ columns) and reads all of them back in
 * cursorToChatMessage. Being Serializable lets it ride in a Bundle, as sendNoticeBroadcast does. A
 * new field needs a column in both of those methods to survive the database.
 */
package com.veltera.baseim.model;

import java.io.Serializable;

/**
 * One chat message as the chat socket carries it and the chat database (ChatDBHelper) keeps it:
 * master is the account that owns the row, fromuser/touser the two sides (touser is the group id
 * for type "group"), type the conversation kind ("friend", "group", "friends_notice"...),
 * contentType what the content is ("txt", "pic", "audio", "video", "location"...).
 */
public class ChatMessage implements Serializable {

    /**
     * The row's _id, filled only when a row is read back by cursorToChatMessage; toValues never
     * writes it.
     */
    public String id;
    /**
     * Kept in column username, and every query, update and delete of IMChatManager filters on it.
     * A message with the wrong master therefore lands in another account's history.
     */
    public String master;
    public String content;
    /**
     * With master "a", fromuser "a" and touser "b", the conversation partner is "b". With fromuser
     * "b" it is also "b", since the side that isn't master is chosen.
     */
    public String fromuser;
    public String fromusernick;
    public String touser;
    public String tousernick;
    public String time;
    /**
     * Together with master, finds a collected message when its label is updated.
     */
    public String clientId;
    public String serveId;
    /**
     * "group" makes touser the partner and lets deleteChat remove every group message sent to that
     * group; other types use the pair of sides.
     */
    public String type;
    public String avatar;
    public String nickname;
    /**
     * Stored apart from master, in msg_username; the two are not tied.
     */
    public String username;
    public String userIcon;
    public String url;
    public String soundAsr;
    public String audioState;
    public String contentType;
    public String destroy;
    public String extra;
    public String thumbnailUrl;
    public String progress;
    public String prompt;
    /**
     * Only "unread" makes save add one to the conversation's unread count; any other value, null
     * included, leaves the count as it was.
     */
    public String msgState;
    /**
     * The only column of a collected message that updateChatCollecLabel changes.
     */
    public String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaster() {
        return master;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromuser() {
        return fromuser;
    }

    public void setFromuser(String fromuser) {
        this.fromuser = fromuser;
    }

    public String getFromusernick() {
        return fromusernick;
    }

    public void setFromusernick(String fromusernick) {
        this.fromusernick = fromusernick;
    }

    public String getTouser() {
        return touser;
    }

    public void setTouser(String touser) {
        this.touser = touser;
    }

    public String getTousernick() {
        return tousernick;
    }

    public void setTousernick(String tousernick) {
        this.tousernick = tousernick;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getServeId() {
        return serveId;
    }

    public void setServeId(String serveId) {
        this.serveId = serveId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSoundAsr() {
        return soundAsr;
    }

    public void setSoundAsr(String soundAsr) {
        this.soundAsr = soundAsr;
    }

    public String getAudioState() {
        return audioState;
    }

    public void setAudioState(String audioState) {
        this.audioState = audioState;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDestroy() {
        return destroy;
    }

    public void setDestroy(String destroy) {
        this.destroy = destroy;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getMsgState() {
        return msgState;
    }

    public void setMsgState(String msgState) {
        this.msgState = msgState;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
