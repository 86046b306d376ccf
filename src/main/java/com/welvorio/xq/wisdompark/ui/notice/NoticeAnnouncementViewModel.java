/*
 * Sets the notice screen title from a string resource. addPage creates a separate
 * NoticeAllPageViewModel for each of the two notice endpoints and has each one issue its request.
 */
package com.welvorio.xq.wisdompark.ui.notice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.NoticeAllPageViewModel;

/**
 * 通知公告ViewModle
 */
public class NoticeAnnouncementViewModel extends TitleViewModle {
    public NoticeAnnouncementViewModel(@NonNull Application application) {
        super(application);
        ObservableField<String> stringObservableField = new ObservableField<>();
        stringObservableField.set(getApplication().getString(R.string.announcement_notice));
        setManiTitle(stringObservableField);
    }

    @Override
    public void onSucceedString(String t, int type) {

    }
    public  void addPage(){
        //全部
        addItem("notice/getAllPage",145,8);
        //我发的通知
        addItem("notice/getPublishNoticePage",146,8);
    }
    /**
     * Each call builds a fresh view model that this class keeps no reference to; the two request
     * types, 145 and 146, keep the endpoints apart.
     */
    private void addItem(String paramUrl ,int requestType,int statusType){
        NoticeAllPageViewModel noticeAllPageViewModel = new NoticeAllPageViewModel(getApplication());
        noticeAllPageViewModel.requestDate(paramUrl,requestType,statusType);
    }
}
