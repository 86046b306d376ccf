/*
 * Reads cached objects back from MsgCache by string key and casts them to a model type. Per-group
 * and per-user entries are keyed as a fixed prefix followed by the cgid or uid, so the writer must
 * store them under that same prefix plus id.
 */
package com.veltera.im.model;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.MsgCache;

import java.util.List;

public class AppData {
    public static final String APPDATA_KEY = "AppData_group";
    public static final String CONTACT_LIST_KEY = "contacts_group";
    public static final String CREATE_GROUP_KEY = "create_group";
    public static final String JOIN_GROUP_KEY = "join_group";

    public static HomeEntity getAppData() {

        // A cached value of another type under this key makes the cast throw ClassCastException
        // here.
        return (HomeEntity) MsgCache.get().getAsObject(APPDATA_KEY);
    }

    public static List<UserInfo> getContactList(String cgid) {

        return (List<UserInfo>) MsgCache.get().getAsObject(CONTACT_LIST_KEY + cgid);
    }

    public static GroupClassify getCreateGroup(String uid) {

        return (GroupClassify) MsgCache.get().getAsObject(CREATE_GROUP_KEY + uid);
    }

    public static GroupClassify getJoinGroup(String uid) {

        return (GroupClassify) MsgCache.get().getAsObject(JOIN_GROUP_KEY + uid);
    }
}
