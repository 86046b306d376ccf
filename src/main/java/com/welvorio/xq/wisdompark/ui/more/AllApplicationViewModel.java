/*
 * Backs the all-applications screen. The constructor sets the page title from a string resource.
 * Both requestData and requestFunctionport fetch the function list from functionport/list, using
 * the stored user's sid and the shared request headers. The reply arrives in onSucceedString
 * tagged with request type 2 and is parsed into FunctionportEntity by the inherited
 * analysisFunctionport.
 */
package com.welvorio.xq.wisdompark.ui.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.FunctionportEntity;
import com.welvorio.xq.wisdompark.ui.WisdomParkViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * ViewModel
 */
public class AllApplicationViewModel extends WisdomParkViewModel {


    public AllApplicationViewModel( @NonNull Application application ) {
        super( application );
        ObservableField<String> stringObservableField = new ObservableField<>();
        stringObservableField.set( getApplication().getString(R.string.app_all_application) );
        setManiTitle( stringObservableField );
    }

    public void requestData() {
        HashMap<String,Object> map = getParadiseMap();
        Map<String,Object> head = MapUtils.getInstace().getHeads( getApplication() );
        // This view model is its own callback, and type 2 is the tag that onSucceedString matches
        // to parse the list.
        RetrofitUtils.getInstace().getOkHttp( head, "functionport/list",map,this,2 );
    }


    /**
    *function:接口请求成功，返回数据，适配不同页面数据解析
    *param: [response, type]
    *return: void
    */
    @Override
    public void onSucceedString(String response, int type) {
        // Replies with any other type tag are ignored.
        switch (type) {
            case 2:
                analysisFunctionport(response, FunctionportEntity.class,true);
                break;
        }
    }


    //获取功能列表数据
    @Override
    public void requestFunctionport () {
        // Same request as requestData, reached through the overridden hook.
        HashMap<String,Object> map = getParadiseMap();
        Map<String,Object> head = MapUtils.getInstace().getHeads( getApplication() );
        RetrofitUtils.getInstace().getOkHttp( head, "functionport/list",map,this,2 );
    }

    @Nullable
    private HashMap<String, Object> getParadiseMap() {
        // Reads the user saved under user_info2. With no saved user this returns null, and that
        // null is passed unchanged as the request parameters.
        UserDataEntity.DataBean userData = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if( userData == null ){
            return null;
        }
        HashMap<String,Object> map = new HashMap<>();
        map.put("sid",userData.getSid());
        return map;
    }

}
