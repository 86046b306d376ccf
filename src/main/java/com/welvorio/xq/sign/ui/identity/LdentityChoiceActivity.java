/*
 * Hosts the identity choice screen, binding its layout to LdentityChoiceViewModel and passing it
 * the role ids and phone from the launching Intent.
 */
package com.welvorio.xq.sign.ui.identity;

import android.os.Bundle;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.ActivityLdentityChoiceBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LdentityChoiceActivity extends BaseActivity<ActivityLdentityChoiceBinding, LdentityChoiceViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ldentity_choice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Without extras the list stays empty; the phone is set before the list, so every item
        // click sends it.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        ArrayList<Integer> list = bundle.getIntegerArrayList("userTypeList");
        String phone = bundle.getString("phone_num", "");
        viewModel.setPhone(phone);
        viewModel.setList(list);
    }
}
