/*
 * Holds a kindergarten contact group whose child contacts sit in an observable list. Each child is
 * bound to item_linkman through BR.item. A click command toggles the group's child list between
 * shown and hidden, and the private flag and recyVisibility change together.
 */
package com.landerio.mla.function.ui.addresslist.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KindergartenLinkmanItemViewModel extends ItemViewModel{

    /**
     * Changes to this list reach the bound list view through the item binding below.
     */
    public ObservableList<LinkmanItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Binds each LinkmanItemViewModel to the variable item in item_linkman.
     */
    public ItemBinding<LinkmanItemViewModel> itemBinding =
            ItemBinding.of(BR.item, R.layout.item_linkman);

    /**
     * Flips isVisibility and sets recyVisibility to match. Starting from false, a first click
     * shows the list and a second click hides it.
     */
    public BindingCommand groupOnClickCommmand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(isVisibility){
                //菜单关闭
                recyVisibility.set(View.GONE);
                isVisibility = false;
            }else{
                //菜单打开
                recyVisibility.set(View.VISIBLE);
                isVisibility = true;
            }
        }
    });

    //是否展示子item条目
    private boolean isVisibility;
    /**
     * Starts as GONE, matching isVisibility's default of false, so the child list opens hidden.
     */
    public ObservableInt recyVisibility = new ObservableInt(View.GONE);

    public KindergartenLinkmanItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

}
