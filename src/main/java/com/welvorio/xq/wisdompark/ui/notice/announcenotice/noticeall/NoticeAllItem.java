/*
 * View model for one notice in the all-notices list; it wraps the server's ListBean and serves as
 * its own network callback. deleteOnClickCommand sends a GET to notice/delete with the bean's id,
 * tagged 149. onSucceedString handles only that tag: it shows the server's message when the code
 * is not 0 and a delete-success toast otherwise.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.noticeall;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.NoticeAllItemEntity;
import com.welvorio.xq.wisdompark.entity.notice.NoticeEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NoticeAllItem  extends ItemViewModel implements NetCallBack<Object> {

    /**
     * Both content sections start visible.
     */
    public ObservableInt visibleContenOne = new ObservableInt(View.VISIBLE);  // 第一部分
    public ObservableInt visibleContenTwo = new ObservableInt(View.VISIBLE);


    public NoticeAllItemEntity entity = new NoticeAllItemEntity();

    public NoticeEntity.DataBean.ListBean   bean = new NoticeEntity.DataBean.ListBean();

    /**
     * The bean given here replaces the empty default and supplies the id that delete sends.
     */
    public NoticeAllItem(BaseViewModel baseViewModel , NoticeEntity.DataBean.ListBean  bean) {
        super(baseViewModel);
        this.bean =  bean ;
    }




    public BindingCommand deleteOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Map<String, Object> map = new HashMap<>();
            map.put("noticeId", bean.getId());
            // Passing this item as the callback sends the reply to its own onSucceedString, where
            // tag 149 selects the delete handling.
            RetrofitUtils.getInstace().getOkHttp("notice/delete", map, NoticeAllItem.this, 149);
        }
    });



    public BindingCommand layoutOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });



    @Override
    public void onSucceed(Object o, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {
        if (type == 149){
            ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                      // A code other than 0 shows the server's message and returns before the
                      // success toast.
                      if (entity.getCode() != 0) {
                          ToastUtils.showShort(entity.getMsg());
                          return;
                      }
                      ToastUtils.showShort(R.string.app_successfully_delete);
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {

    }
}
