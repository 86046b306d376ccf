/*
 * Child cell model for a timeline row, exposing an observable height and width for binding. Its
 * setters swap in the caller's ObservableInt instances instead of copying their values, so the
 * caller and the item then share those objects.
 */
package com.welvorio.xq.merlotmoment.ui.meilotmomentitem;

import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MerlotMomentImgItemViewMode extends ItemViewModel {

    public ObservableInt viewHigh = new ObservableInt();
    public ObservableInt viewWidth = new ObservableInt();

    public MerlotMomentImgItemViewMode(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void setViewHigh(ObservableInt viewHigh) {
        this.viewHigh = viewHigh;
    }

    public void setViewWidth(ObservableInt viewWidth) {
        this.viewWidth = viewWidth;
    }

    public BindingCommand  itmeRlOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
