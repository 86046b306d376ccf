/*
 * Holds the role list for the identity choice screen and performs the login lookup when a role is
 * picked. setList builds one item view model per role id. Each item's click calls requestDate, and
 * the GET reply arrives in onSucceedString under request code 25. Depending on the returned
 * terminal type, it stores the session and opens the main screen, or opens this choice screen
 * again with the offered roles.
 */
package com.welvorio.xq.sign.ui.identity;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LdentityChoiceViewModel extends BaseViewModel implements NetCallBack<Object> {
    public ObservableList<LdentityChoiceItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each item is bound to the item layout through the BR.item variable.
     */
    public ItemBinding<LdentityChoiceItemViewModel> itemBinding = ItemBinding.of(BR.item,R.layout.item_ldentity_choice);

    /**
     * Set by the activity from the launching extras and sent with every role request.
     */
    private String phone = "";

    public LdentityChoiceViewModel(Application application) {
        super(application);


    }
    public void setList(ArrayList<Integer> list) {
        // Null or empty input leaves items unchanged; otherwise items are appended in list order,
        // and any already present are kept.
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            LdentityChoiceItemViewModel ldentityChoiceItemViewModel = new LdentityChoiceItemViewModel(this);
            ldentityChoiceItemViewModel.setId(list.get(i));
            items.add(ldentityChoiceItemViewModel);
        }
    }

    @Override
    public void onSucceed(Object o, int requestCode) {

    }

    @Override
    public void onSucceedString(String json, int requestCode) {
        switch (requestCode) {
            case 25:
                UserEntity entity = (UserEntity) ParsingUtils.getInstace().getEntity(json, UserEntity.class);
                // A non-zero code shows the login-failure toast; a zero code with no
                // user_login_result does nothing.
                if(entity.getCode() == 0){

                    UserDataEntity.DataBean loginEntity = entity.getData().getUser_login_result();
                    if(loginEntity != null){
                        List<Integer> userTypeList = loginEntity.getUserTypeList();
                        // Terminal types 1 to 6 fall through to the same session setup; unlisted
                        // types do nothing.
                        switch (loginEntity.getTerminal_type()){
                            case 1://家长端
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                // Stores the token and the whole DataBean under "user_info2",
                                // which ForgetPasswordViewModel reads to prefill the phone.
                                SPUtils.getInstance().putString("user_token",
                                        entity.getData().getUser_login_result().getToken());
                                SPUtils.getInstance().putObject("user_info2", loginEntity);
                                // Type 1 stores the first child, every other type the first class;
                                // any exception here, such as from an empty list, is swallowed so
                                // navigation still happens.
                                try{
                                    if ((loginEntity).getTerminal_type() == 1) {
                                        SPUtils.getInstance().putObject("user_child", ((UserDataEntity.DataBean)(loginEntity)).getChildren().get(0));
                                    } else {
                                        SPUtils.getInstance().putObject("user_clazz", ((UserDataEntity.DataBean)(loginEntity)).getClazzes().get(0));
                                    }
                                }catch (Exception e){

                                }
                                ARouter.getInstance().build("/main/Main").navigation();
                                break;
                            // -1 means the account must pick a role, so the screen is opened again
                            // with the returned role ids and the same phone.
                            case -1://身份选择
                                Bundle bundle = new Bundle();
                                bundle.putIntegerArrayList("userTypeList", (ArrayList<Integer>)userTypeList);
                                bundle.putString("phone_num", phone);
                                startActivity(LdentityChoiceActivity.class,bundle);
                                break;
                            default:
                                break;
                        }

                    }
                }else {
                    ToastUtils.showShort("登陆失败");
                }
                break;
        }
    }

    /**
     * Failures of the role request are not shown to the user.
     */
    @Override
    public void onError(Throwable ex, int requestCode) {

    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Sends phone and userType as a GET to url; the reply comes back to this object's callbacks
     * with the given requestCode.
     */
    public void requestDate(String url, int type, int requestCode) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("phone", phone);
        m.put("userType", type);
        RetrofitUtils.getInstace().getOkHttp(url,m,this, requestCode);
    }
}
