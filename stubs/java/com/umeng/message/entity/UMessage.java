// Stand-in for Umeng's push service (see com.umeng.message.PushAgent): one push message.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
