/*
 * Wraps a reply as code, message and a data holder. The data holder has no fields of its own and
 * only nests a record type, Bean, which describes one entry with an int id, a name and an int
 * count. Bean is static, so it can be created without any DataBean or outer instance.
 */
package com.welvorio.xq.wisdompark.entity.homepage.king;

/**
 * Items of clazz/allClazzGroupGrade: one class with its number of children (the reply groups them under keys "0" to "4").
 */
public class ClassManagementEntity {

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


        public static class Bean {

            /**
             * Unset ints read 0, so an entry with cid 0 or stuNum 0 may just be one that was never
             * filled.
             */
            private int cid;
            private String name;
            private int stuNum;

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStuNum() {
                return stuNum;
            }

            public void setStuNum(int stuNum) {
                this.stuNum = stuNum;
            }
        }
    }
}
