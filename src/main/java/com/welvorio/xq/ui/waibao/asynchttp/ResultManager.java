/*
 * Builds ResultData objects with a success or failure code and checks whether a result carries the
 * success code.
 */
package com.welvorio.xq.ui.waibao.asynchttp;

public class ResultManager {

    public static final int OK = 200;
    /**
     * Evaluates to 100; isOk treats it, like every code other than 200, as failure.
     */
    public static final int ERROR = OK - 100;

    public static boolean isOk(ResultData checkObject) {

        if (checkObject == null) {
            return false;
        }

        if (checkObject.getCode() == OK) {
            return true;
        }
        return false;
    }

    public static ResultData createSuccessData(Object object) {
        ResultData data = new ResultData();
        data.setCode(OK);
        data.setData(object);
        return data;
    }

    public static ResultData createFailData(String errMessage) {
        ResultData data = new ResultData();
        data.setCode(ERROR);
        data.setMessage(errMessage);
        return data;
    }

}
