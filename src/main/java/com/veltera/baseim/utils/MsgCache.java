package com.veltera.baseim.utils;

import android.content.Context;

import com.veltera.baseim.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The IM module's object cache: each key holds one serialized object in a file below the app's
 * files folder ("user_info" is the logged-in UserInfo).
 */
public class MsgCache {

    private final File dir;

    private MsgCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static MsgCache get(Context context) {
        return new MsgCache(new File(context.getFilesDir(), "MsgCache"));
    }

    public static MsgCache get() {
        return get(BaseApplication.getInstance());
    }

    /** Keeps value under key; null removes the key. */
    public void put(String key, Serializable value) {
        File file = new File(dir, key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }

    /** The object under key, or null when there is none or it cannot be read. */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
