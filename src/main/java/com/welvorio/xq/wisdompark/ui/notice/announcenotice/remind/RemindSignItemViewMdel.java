/*
 * Item view model for one row of a notice's sign list. A click posts the row's notice id, user id
 * and user type to the remind-parents endpoint, and the parsed reply is shown as a toast.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.remind;

import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.notice.RemindSignEntity;
import com.welvorio.xq.wisdompark.entity.notice.SignListEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RemindSignItemViewMdel extends ItemViewModel implements NetCallBack<Object> {


    /**
     * Holds the row's data and must be filled in before the remind command fires, because the
     * request parameters are read from it at click time.
     */
    public SignListEntity.DataBean.UserNoticeListBean bean = new SignListEntity.DataBean.UserNoticeListBean();

    public RemindSignItemViewMdel(BaseViewModel viewModel) {
        super(viewModel);
    }


    /**
     * Sends a POST with the three bean values; the reply comes back asynchronously to
     * onSucceedString or onError on this object, tagged with requestCode.
     */
    public void requestDate(String url, int requestCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("nid", bean.getNid());
        map.put("uid", bean.getUid());
        map.put("userType", bean.getUserType());
        RetrofitUtils.getInstace().postOkHttp(url, map, this, requestCode);
    }

    @Override
    public void onError(Throwable t, int requestCode) {

    }

    @Override
    public void onSucceedString(String msg, int requestCode) {
        try {
            RemindSignEntity entity = (RemindSignEntity) ParsingUtils.getInstace().getEntity(msg, RemindSignEntity.class);
            // A code of 0 counts as success and shows the app's own message; any other code shows
            // the server's msg text instead.
            if (entity.getCode() == 0) {
                ToastUtils.showShort(R.string.app_send_successremind);
            } else {
                ToastUtils.showShort(entity.getMsg());
            }

        } catch (Exception e) {
        }

    }

    @Override
    public void onSucceed(Object t, int requestCode) {

    }

    //提醒家长
    public BindingCommand remindOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestDate("notice/remindNoticeParents", 0x98);
        }
    });
}
