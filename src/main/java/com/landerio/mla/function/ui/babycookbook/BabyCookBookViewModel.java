/*
 * Holds the list state for a cookbook screen: an observable list of BabyCookBookItemViewModel rows
 * and the item binding that maps each row to item_baby_cookbook under the babyCookBookItem
 * variable. The list starts empty, and the constructor only passes the application on to
 * TitleViewModle.
 */
package com.landerio.mla.function.ui.babycookbook;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babycookbook.item.BabyCookBookItemViewModel;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BabyCookBookViewModel extends TitleViewModle {
    public ObservableList<BabyCookBookItemViewModel> suchMealObservableList = new ObservableArrayList<>();
    public ItemBinding<BabyCookBookItemViewModel> suchMealItemBinding = ItemBinding.of(BR.babyCookBookItem, R.layout.item_baby_cookbook);
    /**
     * Final, so every binding that reads it gets the same adapter object.
     */
    public final BindingRecyclerViewAdapter<BabyCookBookItemViewModel> suchMealAdapter = new BindingRecyclerViewAdapter<>();

    public BabyCookBookViewModel(Application application) {
        super(application);
    }
}
