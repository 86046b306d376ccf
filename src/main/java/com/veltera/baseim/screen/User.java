package com.veltera.baseim.screen;

/**
 * One master/user_id pair of the friend-setting tables (blacklist, read-and-destroy, muted, blocked).
 */
public class User {
    public String master;
    public String userId;

    public User() {
    }

    public User(String master, String userId) {
        this.master = master;
        this.userId = userId;
    }
}
