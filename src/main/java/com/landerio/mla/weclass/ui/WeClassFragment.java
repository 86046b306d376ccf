/*
 * Fragment registered with ARouter at the WeClass pager path. It inflates fragment_we_class and
 * binds WeClassViewModel as the viewModel variable. In initData it starts the child and teacher
 * requests and then builds the top navigation items. It registers no observers.
 */
package com.landerio.mla.weclass.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.router.RouterFragmentPath;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landerio.mla.weclass.BR;
import com.landerio.mla.weclass.R;
import com.landerio.mla.weclass.databinding.FragmentWeClassBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = RouterFragmentPath.WeClass.PAGER_WE_CLASS)
public class WeClassFragment extends BaseFragment<FragmentWeClassBinding, WeClassViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_we_class;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.requestNetWork();
        viewModel.initTopList();
    }

    @Override
    public void initViewObservable() {

    }
}
