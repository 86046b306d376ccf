/*
 * Fragment version of the reminder setting. The switch starts on, and each toggle sends
 * user/updateRemind through MySetUpViewModel with tag 1284, whose handler shows the result as a
 * toast. The fragment also reports page start and end to Umeng analytics.
 */
package com.welvorio.xq.my.ui.mysetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.FragmentMySetUpBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MySetUpFragment extends BaseFragment<FragmentMySetUpBinding, MySetUpViewModel>{

    private final String TAG;

    public MySetUpFragment(){
        TAG = "MySetUpFragment";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_set_up;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The switch always starts on, whatever the stored status. It is set before the listener
        // exists, so this call sends no request.
        binding.fragmetnIsremindSwitch.setChecked(true);
        binding.fragmetnIsremindSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Map<String,Object> map = new HashMap<>();
                // Inverted mapping: on sends 0 and off sends 1. For example, turning the switch
                // off sends remindStatus 1.
                map.put("remindStatus",isChecked==false?1:0);
                // Same tag as MySetUpActivity, so both use one result handler in the view model.
                viewModel.requestDate("user/updateRemind",map, 1284);
            }
        });
    }




    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
