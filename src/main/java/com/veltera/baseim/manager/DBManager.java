/*
 * Hands out the four friend-setting DAOs, each built on the application object from
 * BaseApplication.getInstance(). The singleton keeps no other state, and every getter makes a new
 * DAO per call, so callers never share one.
 */
package com.veltera.baseim.manager;

import com.veltera.baseim.BaseApplication;
import com.veltera.baseim.screen.BlacklistDaoImpl;
import com.veltera.baseim.screen.DestoryDaoImpl;
import com.veltera.baseim.screen.ScreenDaoImpl;
import com.veltera.baseim.screen.ShieldDaoImpl;
import com.veltera.baseim.screen.UserDao;

/**
 * The friend-setting tables of the application's database.
 */
public class DBManager {

    private static DBManager instance;

    /**
     * Synchronized so that two first calls at once still make only one instance.
     */
    public static synchronized DBManager getInstance() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    public UserDao getBlacklist() {
        return new BlacklistDaoImpl(BaseApplication.getInstance());
    }

    public UserDao getDestory() {
        return new DestoryDaoImpl(BaseApplication.getInstance());
    }

    public UserDao getScreen() {
        return new ScreenDaoImpl(BaseApplication.getInstance());
    }

    public UserDao getShield() {
        return new ShieldDaoImpl(BaseApplication.getInstance());
    }
}
