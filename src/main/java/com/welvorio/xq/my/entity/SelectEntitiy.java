package com.welvorio.xq.my.entity;

/**
 * One entry of the Me menu: its icon, its name and its type code (1025-1033).
 */
public class SelectEntitiy {

    private int src;
    private String name;
    private int typeCode;

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }
}
