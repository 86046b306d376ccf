package com.welvorio.xq.wisdompark.ui.notice.announcenotice.publish;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.wisdompark.databinding.ActivitySendNoticeBinding;

/**
 * View model of SendNoticeActivity. The blocks of the notice live in the activity's views; the
 * activity hands its binding over when it starts.
 */
public class SendNoticeViewModel extends TitleViewModle {

    private ActivitySendNoticeBinding binding;

    public SendNoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public void initView(ActivitySendNoticeBinding binding) {
        this.binding = binding;
    }
}
