package com.veltera.im.mvp;

/**
 * What a model tells its presenter when a load ends.
 */
public interface BaseCallback {
    void onSuccess(Object result);

    void onFailure(String message);

    void onComplete();

    void onError();
}
