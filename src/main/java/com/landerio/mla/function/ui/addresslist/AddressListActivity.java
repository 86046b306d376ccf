/*
 * Runs the address list screen on the mvvmhabit base activity. It supplies the layout and the
 * variable id under which AddressListViewModel is bound; the base class inflates the layout and
 * sets the view model on the binding.
 */
package com.landerio.mla.function.ui.addresslist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityAddressListBinding;
import com.landerio.mla.function.ui.addresslist.vm.AddressListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AddressListActivity extends BaseActivity<ActivityAddressListBinding, AddressListViewModel> {

    @Override
    public void initData() {

    }

    @Override
    public int initVariableId() {
        // The id of the layout variable that receives the view model.
        return com.landerio.mla.function.BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout the base class inflates to build ActivityAddressListBinding.
        return R.layout.activity_address_list;
    }

    private List<String> titlePager;
    private List<Fragment> mFragments;
}
