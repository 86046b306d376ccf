/*
 * Holds one page of equipment records: cursor and count fields around a list of EquipmentModel
 * entries.
 */
package com.landerio.mla.function.entity;

import java.util.List;

public class ServiceEquipmentEntity {

    public int count;
    public int preCursor;

    public boolean hasnext;

    public int nextCursor;

    public int totalCount;

    public List<EquipmentModel> data;

    /**
     * A non-static inner class, so each instance needs an enclosing ServiceEquipmentEntity object
     * to be created.
     */
    public class EquipmentModel {
        public String eid;//设备id
        public String cid;
        public String sid;
        public String name;//名称
        public String desc;//描述或者备注
        public long ctime;//创建时间  毫秒
        public long utime;
        public String clazzName;
        public String type;
        public String status;//状态
    }
}
