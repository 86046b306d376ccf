/*
 * Lets the user pick a class before starting roll call. requestGetInformations loads the user's
 * data using the uid and token cached under "user_info2". onSucceedString caches a successful
 * reply and hands the data to setItems. The call command then checks that a class id has been set
 * and forwards it to RollCallOperationActivity.
 */
package com.landerio.mla.function.ui.rollcall.selecttheclass;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.rollcall.rollcalloperation.RollCallOperationActivity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectTheClassViewModel extends TitleViewModle {
    private boolean isSelectClass;
    /**
     * A cid of 0 means no class is chosen; in that case the command shows a toast and stops.
     * Otherwise the id is sent under "cid" as an int.
     */
    public BindingCommand onToCallTheRollOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isSelectClass = cid != 0;
            if (!isSelectClass) {
                ToastUtils.showShort(BaseApplication.getInstance().getString(R.string.function_rollcall_need_to_call_the_class));
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("cid", cid);
            startActivity(RollCallOperationActivity.class, bundle);
        }
    });


    public SelectTheClassViewModel(Application application) {
        super(application);
    }

    public ObservableList<ClassItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ClassItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_class_text);
    public UserEntity bean = new UserEntity();
    /**
     * The chosen class id; it stays 0 until something sets it, which blocks the call command.
     */
    public Integer cid = 0;

    /**
     * Requires "user_info2" to be stored already, because the uid and token are read from that
     * cached UserEntity rather than from "user_token".
     */
    public void requestGetInformations() {
        HashMap<String, Object> map = new HashMap<>();
        UserEntity userInfo2 = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        map.put("uid", userInfo2.getData().getUser_login_result().getId());
        map.put("token", userInfo2.getData().getUser_login_result().getToken());
        // The literal 153 tags this request, and onSucceedString must compare against the same
        // number.
        RetrofitUtils.getInstace().postOkHttp("backend/getInformations", map, this, 153);
    }

    @Override
    public void onSucceedString(String s, int type) {
        UserEntity userEntity = new UserEntity();
        if (type == 153) {
            userEntity = (UserEntity) ParsingUtils.getInstace().getEntity(s, UserEntity.class);
            // The items are cleared before either branch, so the fresh data and the cached
            // fallback both start from an empty list.
            items.clear();
            // A code of 0 counts as success, and the fresh entity overwrites the cached
            // "user_info2" before it is displayed.
            if (userEntity.getCode() == 0) {
                SPUtils.getInstance().putObject("user_info2", userEntity);
                setItems(userEntity);
            } else {
                // fall back to the cached user info
                UserEntity userInfo2 = (UserEntity) SPUtils.getInstance().getObject("user_info2");
                setItems(userInfo2);
            }
        }
    }

    private void setItems(UserEntity entity) {

    }


}
