/*
 * One notice row in the park notice list. It wraps a notice entity in an observable field, formats
 * the entity's update time once in the constructor, and carries an observable red dot visibility.
 * A click reads the current entity and passes its message type to leachStr, which opens another
 * screen through ARouter only for type 15.
 */
package com.welvorio.xq.wisdompark.ui.firstitem;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.wisdompark.entity.MessagePagerEntity;
import com.welvorio.xq.wisdompark.ui.WisdomParkViewModel;

import java.util.Date;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WisdomParkNoticeItemViewModel extends ItemViewModel<WisdomParkViewModel> {

    public ObservableField<MessagePagerEntity.DataBean> noticeEntity = new ObservableField<>();

    //次字段作用 设置时间
    public String time = "";
    //红点的显示状态 默认显示
    public ObservableInt redDotVisibility = new ObservableInt(View.VISIBLE);
    //条目点击事件
    public BindingCommand itmeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MessagePagerEntity.DataBean dataBean = noticeEntity.get();
            // A click on a row whose field holds no entity is ignored.
            if (dataBean == null) return;
            int messageType = dataBean.getMessageType();
            leachStr(messageType);


        }
    });


    public WisdomParkNoticeItemViewModel(WisdomParkViewModel viewModel, ObservableField noticeEntity) {
        super(viewModel);
        this.noticeEntity = noticeEntity;
        // The field must already hold an entity here, and time is computed only at this point, so
        // a later setNoticeEntity call does not change it.
        MessagePagerEntity.DataBean dataBean = (MessagePagerEntity.DataBean) noticeEntity.get();
        // getUtime is passed to Date as milliseconds since the epoch.
        time = DateUtils.dateToyyyyMMddHHmm(new Date(dataBean.getUtime()));
    }

    public void setNoticeEntity(ObservableField<MessagePagerEntity.DataBean> noticeEntity) {
        this.noticeEntity = noticeEntity;
    }

    public void setRedDotVisibility(ObservableInt redDotVisibility) {
        this.redDotVisibility = redDotVisibility;
    }

    /**
     * 跳转到对应界面
     */
    public void leachStr(int messageType) {
        if (messageType == 15) {
            ARouter.getInstance().build("/clock/Clock/Clock/Clock").navigation();
        }
    }
}
