/*
 * Carries the signed-in user's identity and current selection for the H5 pages as a plain bean of
 * ints and strings, with one getter and setter pair per field and no checks between them.
 */
package com.welvorio.xq.entity.js;

/**
 * The signed-in user as the H5 pages read it (getCircleUser): ids, role, token and the selected child or class.
 */
public class UserEntity {

    /**
     * The int ids default to 0 until set, so a 0 cannot be told apart from an id that was never
     * filled in.
     */
    private int uid;
    private int terminalType;
    private int sid;
    /**
     * Stays null until setToken is called.
     */
    private String token;
    /**
     * childid and cid hold the selected child and class; childName and clazzName go with them, but
     * nothing in the bean ties a name to its id.
     */
    private int childid;
    private int cid;
    private String childName;
    private String clazzName;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getChildid() {
        return childid;
    }

    public void setChildid(int childid) {
        this.childid = childid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }
}
