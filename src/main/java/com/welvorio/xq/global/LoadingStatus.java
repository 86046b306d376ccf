/*
 * Five int codes, 0 through 4, for the state of a load: in progress, network error, failure, empty
 * result and success.
 */
package com.welvorio.xq.global;

public class LoadingStatus {
    /**
     * 加载中
     */
    public static final int LOADING = 0;
    /**
     * 网络错误
     */
    public static final int ERROR = 1;
    /**
     * 加载失败
     */
    public static final int FAILED = 2;
    /**
     * 加载为空
     */
    public static final int EMPTY = 3;
    /**
     * 加载成功
     */
    public static final int SUCCESS = 4;

}
