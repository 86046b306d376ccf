/*
 * Row model for one selectable performance entry. It holds the entry's text and a selected flag
 * that the view sets through a binding command. The parent view model reads both values when it
 * builds the save request.
 */
package com.landerio.mla.function.ui.babymanifestation.item;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class PerformencesDetailItemViewModel extends ItemViewModel {

    /**
     * The bound view sends the new checked state here, and it is stored in isSelect. The
     * consumer's argument is that Boolean even though it is named performences.
     */
    public BindingCommand<Boolean> isSelectCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean performences) {
            setSelect(performences);
        }
    });
    /**
     * Defaults to an empty string, so the parent's join never appends "null".
     */
    public String performences = "";
    private boolean isSelect;

    public PerformencesDetailItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);

    }

    public String getPerformences() {
        return performences;
    }

    public void setPerformences(String performences) {
        this.performences = performences;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
