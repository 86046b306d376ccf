package com.veltera.im.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One section of the group list: the groups the user created ("create") or joined ("join").
 */
public class GroupClassify implements Serializable {
    public String type;
    public String title;
    public List<GroupInfoEntity> groupList = new ArrayList<>();
}
