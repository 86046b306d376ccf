/*
 * Lets the user write a complaint about one timeline entry and submit it, on ARouter path
 * /merlotmoment/ComplainDescribe. initData reads timelineId and complaintType from the intent,
 * wires the back and submit images, and updates a character counter as the text changes. On
 * submit, the code checks the fast-click guard and that the text is not empty. It then builds a
 * body from the complaint type, the stored user's school id, the text and the timeline id, and
 * posts it through requestDate. requestDate adds the shared headers from MapUtils and turns the
 * reply into a success or failure toast.
 */
package com.welvorio.xq.merlotmoment.ui.complain.complaintsreasons;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.databinding.ActivityComplainDescribeBinding;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UtilFastClick;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/merlotmoment/ComplainDescribe")
public class ComplainDescribeActivity extends BaseActivity<ActivityComplainDescribeBinding, ComplainDescribeViewModel> {


    private int timelineId;
    private int complaintType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complain_describe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The defaults are 0 for the timeline and 1 for the complaint type; 1 is the type the list
        // screen sends for its first reason.
        timelineId = getIntent().getIntExtra("timelineId", 0);
        complaintType = getIntent().getIntExtra("complaintType", 1);
        binding.itemLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.itemRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped whenever UtilFastClick.isFastClick() returns false, before
                // any text is read.
                if (!UtilFastClick.isFastClick()) {
                    return;
                }
                // A saved user_info2 entry is required here, since getSid() is called on it to
                // fill schoolId.
                UserDataEntity.DataBean object = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                String content=binding.meilotmomentComplaindescribeContentEt.getText().toString();
                // TextUtils.isEmpty only rejects null or zero-length text, so text made only of
                // spaces still gets through and is sent.
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showShort("请输入投诉理由！");
                    return;
                }
                Map map=new HashMap();
                map.put("complaintType",complaintType);
                map.put("schoolId",object.getSid());
                map.put("content",content);
                map.put("typeId",timelineId);
                // Type 0 is only handed on with the request; the callback below never reads it.
                requestDate("complain/timeline/add",map,0);
            }
        });
        binding.meilotmomentComplaindescribeContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length out of 300, e.g. 42 characters gives "42/300". This
                // only displays the count; no limit is applied in this code.
                binding.tvNum.setText(editable.length()+"/300");
            }
        });
    }

    /**
     * Posts the map with the common headers. Success or failure is decided only by code == 0 in
     * the parsed reply; errors show the failure toast.
     */
    public void requestDate(String url, Map map, int type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        // This anonymous callback serves only this request. onSucceed is empty, so the toast comes
        // from onSucceedString.
        RetrofitUtils.getInstace().postOkHttp(heads, url, map, new NetCallBack<Object>() {
            @Override
            public void onSucceed(Object entity, int type) {

            }

            @Override
            public void onSucceedString(String t, int type) {
                // Only getCode() of the parsed reply is used, and both toast texts are fixed.
                ConventionEntity conventionEntity= (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                if (conventionEntity.getCode()==0){
                    ToastUtils.showShort("投诉成功！");
                }else {
                    ToastUtils.showShort("投诉失败！");
                }
            }

            @Override
            public void onError(Throwable throwable, int type) {
                ToastUtils.showShort("投诉失败！");
            }
        }, type);
    }


}
