package com.veltera.im.asynchttp;

public class ResultManager {

    /** True when the request reached the server and it answered HTTP 200. */
    public static boolean isOk(ResultData result) {
        return result != null && result.getCode() == 200;
    }
}
