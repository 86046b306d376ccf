/*
 * Supplies the layout resource and the binding variable id that the mvvmhabit BaseFragment
 * superclass uses to inflate this screen and attach its WeClassFamilyViewModel.
 */
package com.landerio.mla.weclass.ui.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landerio.mla.weclass.BR;
import com.landerio.mla.weclass.R;
import com.landerio.mla.weclass.databinding.FragmentWeClassBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WeClassFamilyFragment extends BaseFragment<FragmentWeClassBinding, WeClassFamilyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_we_class_family;
    }


    @Override
    public int initVariableId() {
        // The view model is bound to the layout variable whose id this returns.
        return BR.viewModel;
    }


}
