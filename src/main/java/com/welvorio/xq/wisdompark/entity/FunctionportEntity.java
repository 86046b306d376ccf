/*
 * Holds a reply as a status code, a message and a data object whose list holds one record per
 * function, each with icon, name and numeric code. Values pass through the getters and setters
 * unchanged.
 */
package com.welvorio.xq.wisdompark.entity;

import java.util.List;

/**
 * Reply of functionport/list: the functions of the home grid, each with its icon, name and code.
 */
public class FunctionportEntity {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned as the same list reference that was set; null when the reply carried none.
         */
        private List<FunctionportListBean> functionport_list;

        public List<FunctionportListBean> getFunctionport_list() {
            return functionport_list;
        }

        public void setFunctionport_list(List<FunctionportListBean> functionport_list) {
            this.functionport_list = functionport_list;
        }

        public static class FunctionportListBean {

            private String icon;
            private String name;
            /**
             * An int that reads 0 when never set, so a code of 0 cannot show whether a value was
             * present.
             */
            private int function_code;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getFunction_code() {
                return function_code;
            }

            public void setFunction_code(int function_code) {
                this.function_code = function_code;
            }
        }
    }
}
