package com.welvorio.xq.clock.ui.myclock.entity.clockset;

/**
 * Reply of school/updateSchool: data true when the setting was saved; code 1204 carries a message to show.
 */
public class SetWifiPlaceEntity {
    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
