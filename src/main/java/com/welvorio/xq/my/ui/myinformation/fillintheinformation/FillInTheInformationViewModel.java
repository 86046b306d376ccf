/*
 * View model for the field-editing fragment. updateInformation builds the full profile from the
 * user object stored under "user_info2", overwrites the entry chosen by the "type" preference that
 * MyInformationViewModle wrote, and posts the result to "backend/updateBackendUser". Replies come
 * back through the NetCallBack methods, and a successful reply shows a toast.
 */
package com.welvorio.xq.my.ui.myinformation.fillintheinformation;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FillInTheInformationViewModel extends TitleViewModle implements NetCallBack<Object> {


    /**
     * The request tag passed with the update call.
     */
    private final int BACKEND_UPDATEBACKENDUSER = 3;

    /**
     * 初始化构造函数
     * @param application
     */
    public FillInTheInformationViewModel(Application application) {
        super(application);
    }

    //编辑信息数据
    public ObservableField<String> editText = new ObservableField<>();

    //保存
    public BindingCommand saveOnClick = new BindingCommand (new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 修改用户信息
     */
    private void updateInformation(){
        // The order matters: the stored profile fills the map first, then getMap overwrites one
        // entry with the typed text.
        Map map = getMap(getDataMap());
        RetrofitUtils.getInstace().postOkHttp("backend/updateBackendUser",map,this,BACKEND_UPDATEBACKENDUSER);
    }

    /**
     * 将初始化数据放入map中
     * @return
     */
    private Map getDataMap(){
        Map map = new HashMap();
        // Expects a UserDataEntity.DataBean already stored under "user_info2"; every value in the
        // map except the edited one comes from it.
        UserDataEntity.DataBean data = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        map.put("id", data.getId());
        map.put("icon", data.getIcon());
        map.put("name", data.getName());
        map.put("sex", data.getSex());
        // The server's "graduateSchool" entry is filled from the school_name property.
        map.put("graduateSchool", data.getSchool_name());
        map.put("certificate", data.getCertificate());
        map.put("honor", data.getHonor());
        map.put("phone", data.getPhone());
        map.put("wechat", data.getWechat());
        map.put("signature", data.getSignature());
        return map;
    }

    @Override
    public void onSucceedString(String t, int type) {
        ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
        // Only a reply that reports success shows the short toast; any other reply is silent.
        if (conventionEntity.isSuccess()){
            ToastUtils.showShort("保存成功");
        }

    }

    @Override
    public void onSucceed(Object o, int type) {

    }

    @Override
    public void onError(Throwable throwable, int type) {

    }

    private Map getMap(Map map){
        // The code is read fresh on each call, so it matches the profile row clicked last; for
        // example 8 puts the typed text under "wechat".
        int type = SPUtils.getInstance().getInt("type");
        // A null map is returned as null before any entry is written.
        if (map == null){
            return null;
        }
        switch (type){
            case 1:
                map.put("id",editText.get());
                break;
            case 2:
                map.put("name",editText.get());
                break;
            case 3:
                map.put("sex",editText.get());
                break;
            case 4:
                map.put("graduateSchool",editText.get());
                break;
            case 5:
                map.put("certificate",editText.get());
                break;
            case 6:
                map.put("honor",editText.get());
                break;
            case 7:
                map.put("phone",editText.get());
                break;
            case 8:
                map.put("wechat",editText.get());
                break;
            case 9:
                map.put("signature",editText.get());
                break;
        }
        return map;
    }
}
