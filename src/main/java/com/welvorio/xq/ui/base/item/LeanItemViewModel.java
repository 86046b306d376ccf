/*
 * Item view model for a list row that shows an image resource id and a name. The constructor
 * always replaces both default fields with the caller's ObservableFields. A tap runs itemOnClick,
 * which only shows a short "点击" toast.
 */
package com.welvorio.xq.ui.base.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvorio.xq.base.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LeanItemViewModel extends ItemViewModel {

    public ObservableField<Integer> img_bg = new ObservableField(R.mipmap.my_item_integral_imgbg);
    public ObservableField<String> tv_name = new ObservableField();
    /**
     * Field initialisers run after super() and before the constructor body, so each item gets its
     * own command; itemOnClick() builds a new instance on every call.
     */
    public BindingCommand itemOnClick = itemOnClick();

    /**
     * The arguments are stored as the item's image and name fields.
     */
    public LeanItemViewModel(@NonNull BaseViewModel viewModel, ObservableField<Integer> img_bg, ObservableField<String> tv_name) {
        super(viewModel);
        this.img_bg = img_bg;
        this.tv_name = tv_name;
    }

    public BindingCommand itemOnClick() {
        BindingCommand onclick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("点击");
            }
        });
        return onclick;
    }
}
