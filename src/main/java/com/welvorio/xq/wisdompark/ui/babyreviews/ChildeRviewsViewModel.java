/*
 * Holds the child reviews list for a RecyclerView bound through the binding collection adapter. It
 * keeps an observable list of item view models, an item binding that maps each entry to
 * item_babyreviews through the item variable, and an adapter. requestChildeRviews fills the list,
 * and because the list is observable, the bound adapter picks up each addition.
 */
package com.welvorio.xq.wisdompark.ui.babyreviews;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.babyreviews.item.BabyReviesItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 儿童评论界面
 */
public class ChildeRviewsViewModel extends BaseViewModel {
    public ObservableList<BabyReviesItemViewModel> rviewsObservableList = new ObservableArrayList();
    public ItemBinding<BabyReviesItemViewModel> rviewsItemBinding = ItemBinding.of(BR.item, R.layout.item_babyreviews);
    public final BindingRecyclerViewAdapter<BabyReviesItemViewModel> rviewsAdapter = new BindingRecyclerViewAdapter<>();


    public ChildeRviewsViewModel(Application application) {
        super(application);
    }


    /**
     * Each call appends five more items and never clears the list, so calling it twice leaves ten
     * entries.
     */
    public void requestChildeRviews(){
        //添加五条占位条目
        for(int i = 0; i < 5; i++){
            // Each item gets this view model as its parent.
            BabyReviesItemViewModel babyReviesItemViewModel= new BabyReviesItemViewModel(this);
            rviewsObservableList.add(babyReviesItemViewModel);
        }
    }
}
