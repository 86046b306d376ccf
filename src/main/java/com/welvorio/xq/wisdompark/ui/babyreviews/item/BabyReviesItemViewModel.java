/*
 * One row in the child reviews list, tied to its parent list view model and exposing two
 * observable ints for the row layout to bind.
 */
package com.welvorio.xq.wisdompark.ui.babyreviews.item;

import androidx.databinding.ObservableInt;

import com.welvorio.xq.wisdompark.ui.babyreviews.ChildeRviewsViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class BabyReviesItemViewModel  extends ItemViewModel<ChildeRviewsViewModel> {
    public ObservableInt imgBg = new ObservableInt();
    public ObservableInt observableInt = new ObservableInt();
    public BabyReviesItemViewModel(ChildeRviewsViewModel viewModel) {
        super(viewModel);
    }
}
