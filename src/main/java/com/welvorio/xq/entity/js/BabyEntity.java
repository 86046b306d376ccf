package com.welvorio.xq.entity.js;

/**
 * The child an H5 page hands to the native screens (baby reviews, baby attendance).
 */
public class BabyEntity {

    private int babyId;
    private String babyName;

    public int getBabyId() {
        return babyId;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }
}
