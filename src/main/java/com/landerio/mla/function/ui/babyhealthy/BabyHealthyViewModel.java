/*
 * Holds the pages of a baby health view pager: items lists BabyHealthtVPItemViewModel pages, and
 * itemBinding maps each page to item_viewpage_baby_healthy under the viewModel variable. The list
 * starts empty, and the constructor adds nothing to it.
 */
package com.landerio.mla.function.ui.babyhealthy;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyhealthy.vp.BabyHealthtVPItemViewModel;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BabyHealthyViewModel extends TitleViewModle {

    public ObservableList<BabyHealthtVPItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BabyHealthtVPItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_viewpage_baby_healthy);

    public BabyHealthyViewModel(Application application) {
        super(application);
    }
}
