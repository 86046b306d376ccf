/*
 * Settings screen, routed at /my/MySetUp. initData sets the reminder switch from the stored user's
 * remind_status and sends each toggle through MySetUpViewModel.requestDate with tag 1284. The view
 * model then shows the result as a toast. The account-deletion row opens a confirmation dialog.
 * Confirming sends a request carrying the user's id, and a toast shows either the submission
 * notice or the error message.
 */
package com.welvorio.xq.my.ui.mysetup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.ActivityMySetUpBinding;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/my/MySetUp")
public class MySetUpActivity extends BaseActivity<ActivityMySetUpBinding, MySetUpViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_set_up;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // Requires a stored user under user_info2. remind_status 0 turns the switch on, and any
        // other value turns it off.
        int remindStatus = dataBean.getRemind_status();
        if(remindStatus==0){
            binding.fragmetnIsremindSwitch.setChecked(true);
        }else {
            binding.fragmetnIsremindSwitch.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so restoring the stored state
        // does not send a request.
        binding.fragmetnIsremindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Map<String,Object> map = new HashMap<>();
                // The mapping is inverted: on sends 0 and off sends 1, the same meaning as
                // remind_status above.
                map.put("remindStatus",isChecked==false?1:0);
                // Tag 1284 is the one MySetUpViewModel.onSucceedString checks before showing the
                // success or failure toast.
                viewModel.requestDate("user/updateRemind",map, 1284);
            }
        });

        //注销账号

        findViewById(R.id.my_fragment_user_logout_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog can be cancelled, and the cancel button only closes it. Only the
                // confirm button sends the deletion request.
                AlertDialog.Builder builder = new AlertDialog.Builder(MySetUpActivity.this);
                        builder.setTitle("温馨提示").setMessage("注销账号后，本账号所有信息都会被消除")
                        .setCancelable(true)
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //接口请求
                                UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                                // The user is read again at confirm time. The request carries the
                                // common headers from MapUtils and the user's id as user_id.
                                Map<String,Object> heads = MapUtils.getInstace().getHeads(getApplication());
                                Map<String,Object> map = new HashMap<>();
                                map.put("user_id",dataBean.getId());
                                RetrofitUtils.getInstace().getOkHttp(heads, "jx/app/user/is-inspection", map, new NetCallBack<Object>() {
                                    @Override
                                    public void onSucceedString(String t, int type) {
                                        // Any successful response shows the submission notice; the
                                        // response body is not checked.
                                        ToastUtils.showShort("注销申请已提交，客服人员将进行处理");
                                    }

                                    @Override
                                    public void onError(Throwable e, int type) {
                                        // On failure, the exception's own message is shown to the
                                        // user.
                                        ToastUtils.showShort(e.getMessage());
                                    }

                                    @Override
                                    public void onSucceed(Object o, int type) {

                                    }
                                }, 0);
                            }
                        });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }
}
