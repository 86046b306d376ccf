/*
 * Plain data holder for a notice: a title and two flags (share and sign-for receipt), each
 * reachable through its public field or through a getter and setter. The nested ItemsEntity is
 * Serializable and holds three string lists for chapter headings, chapter contents and images,
 * with the same dual access. Nothing here ties the outer object to an ItemsEntity or checks that
 * the three lists have matching lengths. The outer class does not implement Serializable.
 */
package com.welvorio.xq.wisdompark.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AnnounceNoticeEntity {
    //标题
    public String noticeTitleText;

    //分享公告
    public boolean isShare;
    //回执
    public boolean isSignFor;
    public String getNoticeTitleText() {
        return noticeTitleText;
    }
    public void setNoticeTitleText(String noticeTitleText) {
        this.noticeTitleText = noticeTitleText;
    }
    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isSignFor() {
        return isSignFor;
    }

    public void setSignFor(boolean signFor) {
        isSignFor = signFor;
    }

    /**
     * Each list can be null until its setter runs, because no field is initialised. The getters
     * return the stored list itself, so changes a caller makes to it show up in this object.
     */
    public static class ItemsEntity implements Serializable {
        public ArrayList<String> chapterHeadings;
        public ArrayList<String> chapterContents;
        public ArrayList<String> arrImages;

        public ArrayList<String> getChapterHeadings() {
            return chapterHeadings;
        }

        public void setChapterHeadings(ArrayList<String> chapterHeadings) {
            this.chapterHeadings = chapterHeadings;
        }

        public ArrayList<String> getChapterContents() {
            return chapterContents;
        }

        public void setChapterContents(ArrayList<String> chapterContents) {
            this.chapterContents = chapterContents;
        }

        public ArrayList<String> getArrImages() {
            return arrImages;
        }

        public void setArrImages(ArrayList<String> arrImages) {
            this.arrImages = arrImages;
        }
    }
}
