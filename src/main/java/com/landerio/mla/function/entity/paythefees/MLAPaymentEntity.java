/*
 * Holds one reply: status fields (code, msg, success) and a DataBean with first-page and last-page
 * flags plus a list of ListBean items. ListBean is Serializable and Comparable, so a caller can
 * sort a fetched list with the standard sort methods and can keep single items in serialized form.
 * Fields start at Java defaults (0, false, null) and nothing here checks or links them, so a reply
 * whose data was never set has getData() null.
 */
package com.landerio.mla.function.entity.paythefees;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of charge/getChargePager: one page of a class's fee items (current or history).
 */
public class MLAPaymentEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setData is called; callers go through getData() and then getList(), and either
     * can be null.
     */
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean isFirstPage;
        private boolean isLastPage;
        /**
         * Kept as set, in whatever order it arrives; nothing in this class sorts it.
         */
        private List<ListBean> list;

        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Ordered newest first (by ctime), the order the fee list shows.
         */
        public static class ListBean implements Serializable, Comparable<ListBean> {

            private int id;
            private String name;
            private String desc;
            private long ctime;
            private long overTime;
            /**
             * Held as text, not a number, so any sum or comparison of prices needs parsing first.
             */
            private String price;
            private int planNum;
            private int realNum;
            private boolean over;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public long getOverTime() {
                return overTime;
            }

            public void setOverTime(long overTime) {
                this.overTime = overTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getPlanNum() {
                return planNum;
            }

            public void setPlanNum(int planNum) {
                this.planNum = planNum;
            }

            public int getRealNum() {
                return realNum;
            }

            public void setRealNum(int realNum) {
                this.realNum = realNum;
            }

            public boolean isOver() {
                return over;
            }

            public void setOver(boolean over) {
                this.over = over;
            }

            @Override
            public int compareTo(ListBean other) {
                // The operands are swapped so the larger ctime sorts first: for this.ctime 200 and
                // other.ctime 100, Long.compare(100, 200) is negative, which puts this item ahead.
                // Long.compare also avoids the overflow that subtracting two longs could hit.
                // Equal ctimes give 0, so a stable sort keeps their arrival order.
                return Long.compare(other.ctime, ctime);
            }
        }
    }
}
