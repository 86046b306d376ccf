/*
 * Holds two item lists, top and bottom, that the layout renders as lists of icon-and-label
 * entries. initList fills both from paired constant arrays, one of names and one of image
 * resources, through addList, which wraps each pair in a WeClassItemViewModel. The lists are
 * observable, so filling them after the view is bound still updates the screen.
 */
package com.landerio.mla.weclass.ui.family;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.landerio.mla.weclass.BR;
import com.landerio.mla.weclass.R;
import com.landerio.mla.weclass.constant.WeClassFamilyConstant;
import com.landerio.mla.weclass.constant.WeClassFamilyResourcesConstant;
import com.landerio.mla.weclass.ui.family.item.WeClassItemViewModel;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WeClassFamilyViewModel extends TitleViewModle {
    //顶部
    public ObservableList<WeClassItemViewModel> topItems = new ObservableArrayList<>();
    /**
     * Each top entry is bound to the "item" variable of item_linear; the bottom list uses the same
     * layout.
     */
    public ItemBinding<WeClassItemViewModel> topItemBinding = ItemBinding.of(BR.item, R.layout.item_linear);
    //底部
    public ObservableList<WeClassItemViewModel> bottomItems = new ObservableArrayList<>();
    public ItemBinding<WeClassItemViewModel> bottomItemBinding = ItemBinding.of(BR.item, R.layout.item_linear);

    public WeClassFamilyViewModel(Application application) {
        super(application);
    }


    /**
     * Clears both lists before refilling, so a second call replaces the entries instead of
     * appending duplicates.
     */
    public void initList() {
        topItems.clear();
        bottomItems.clear();
        topItems.addAll(addList(WeClassFamilyConstant.WE_CALSS_FUNCTION_TOP,WeClassFamilyResourcesConstant.WE_CALSS_FUNCTION_RESOURCE_TOP));
        bottomItems.addAll(addList(WeClassFamilyConstant.WE_CALSS_FUNCTION_BOTTOM,WeClassFamilyResourcesConstant.WE_CALSS_FUNCTION_RESOURCE_BOTTOM));
    }


    /**
     * Builds a fresh list whose length equals the name array; an empty name array gives an empty
     * list.
     */
    private ObservableList<WeClassItemViewModel> addList(String[] wE_CALSS_FUNCTION_TOP, Integer[] weClassFunctionResourceTop) {
        ObservableList<WeClassItemViewModel> list = new ObservableArrayList<>();
        // Names and resources are paired by index. A resource array shorter than the name array
        // throws ArrayIndexOutOfBoundsException, and extra resources are ignored.
        for (int i = 0; i < wE_CALSS_FUNCTION_TOP.length; i++) {
            ObservableField<String> tv_name = new ObservableField<>(wE_CALSS_FUNCTION_TOP[i]);
            ObservableField<Integer> img_bg = new ObservableField<>(weClassFunctionResourceTop[i]);
            // Passing this gives each item a reference back to the owning view model.
            WeClassItemViewModel weClassItemViewModel = new WeClassItemViewModel(this,img_bg,tv_name);
            list.add(weClassItemViewModel);
        }
        return list;
    }

}
