/*
 * Each implementation shown binds the first string argument to master and the second to user_id,
 * including updateThread's thread_id.
 */
package com.veltera.baseim.screen;

import java.util.List;

/**
 * One friend-setting table of master/user_id pairs.
 */
public interface UserDao {
    void insertThread(User user);

    void deleteThread(String userId, String friendId);

    void updateThread(String thread_id, String master);

    List<User> queryThread(String userId, String friendId);

    List<User> queryThreadAll(String user_id);

    boolean isExists(String userId, String friendId);
}
