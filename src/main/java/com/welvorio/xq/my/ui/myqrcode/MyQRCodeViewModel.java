/*
 * Fetches a school record with a POST to school/getschool and publishes its charge code in
 * qrImgRrl for the layout to bind. The request carries the QRCODE tag, and onSucceedString acts
 * only on responses with that tag.
 */
package com.welvorio.xq.my.ui.myqrcode;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.welvorio.xq.my.entity.TheacherIsKindergartenEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import java.util.HashMap;

public class MyQRCodeViewModel extends TitleViewModle {

    public ObservableField<String> qrImgRrl = new ObservableField<>();
    private static final int QRCODE = 2;

    public MyQRCodeViewModel(Application application) {
        super(application);
    }
    /**
     * query 拼接接口  sid
     * */
    public void requestQRcode(String token, int sid){
        HashMap<String,Object> map = new HashMap<>();
        map.put("token",token);
        // The user's sid is sent under the key id.
        map.put("id",sid);
        RetrofitUtils.getInstace().postOkHttp("school/getschool",map,this,QRCODE);
    }

    @Override
    public void onError(Throwable t, int type) {

    }

    @Override
    public void onSucceed(Object mBaseEntity, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {
        // Responses with other tags are ignored. A null entity or null data leaves qrImgRrl
        // unchanged.
        if(type== QRCODE){
            TheacherIsKindergartenEntity entity = new Gson().fromJson(t,TheacherIsKindergartenEntity.class);
            if(entity == null){
                return;
            }else {
                TheacherIsKindergartenEntity.DataBean data = entity.getData();
                if(data==null)return;

                qrImgRrl.set(data.getChargeCode());
            }

        }
    }
}
