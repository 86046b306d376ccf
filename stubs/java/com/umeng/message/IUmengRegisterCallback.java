// Stand-in for Umeng's push service (see PushAgent).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorDesc);
}
