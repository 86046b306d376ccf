package com.welvorio.xq.network;

/**
 * Receives a request's parsed result, raw string or error, each with a code.
 */
public interface NetCallBack<T> {

    public void onSucceed(T t, int code);
    public void onSucceedString(String t, int code);
    public void onError(Throwable t, int code);
}
