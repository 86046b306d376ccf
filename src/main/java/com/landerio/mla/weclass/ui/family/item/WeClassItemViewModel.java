/*
 * An item view model that passes its owner, image resource and label straight to LeanItemViewModel
 * and adds nothing of its own.
 */
package com.landerio.mla.weclass.ui.family.item;

import androidx.databinding.ObservableField;

import com.welvorio.xq.ui.base.item.LeanItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WeClassItemViewModel extends LeanItemViewModel {

    public WeClassItemViewModel(BaseViewModel viewModle, ObservableField<Integer> img_bg, ObservableField<String> tv_name) {
        super(viewModle, img_bg, tv_name);
    }
}
