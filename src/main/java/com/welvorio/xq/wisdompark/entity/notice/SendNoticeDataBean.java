/*
 * Carries four values, three strings and a string list, and lets Android pass them between
 * components as a Parcel. writeToParcel writes them in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.welvorio.xq.wisdompark.entity.notice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of a notice being written (SendNoticeActivity -> PreviewSendNoticeActivity): the main
 * title (first block only), a section title, a paragraph or a list of photo urls.
 */
public class SendNoticeDataBean implements Parcelable {

    private String title;
    private String subTitle;
    private String context;
    private List<String> photoList;

    public SendNoticeDataBean() {
    }

    /**
     * Reads must follow the write order in writeToParcel exactly; swapping two readString calls
     * would silently swap title and subTitle.
     */
    protected SendNoticeDataBean(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        context = in.readString();
        photoList = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays, so it must stay
     * public static final and named CREATOR.
     */
    public static final Creator<SendNoticeDataBean> CREATOR = new Creator<SendNoticeDataBean>() {
        @Override
        public SendNoticeDataBean createFromParcel(Parcel in) {
            return new SendNoticeDataBean(in);
        }

        @Override
        public SendNoticeDataBean[] newArray(int size) {
            return new SendNoticeDataBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(context);
        // A null list is written as null, so createStringArrayList gives back null rather than an
        // empty list.
        dest.writeStringList(photoList == null ? null : new ArrayList<>(photoList));
    }
}
