/*
 * Item view model for a contact row that exposes a head-image string and a user name for binding,
 * plus three commands the view can bind: one for the whole row, one for phone and one for note.
 */
package com.welvorio.xq.ui.base.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LinkmanItemViewModel extends ItemViewModel {

    /**
     * Both fields start without a value, and nothing in this class sets them.
     */
    public ObservableField<String> head = new ObservableField<>();
    public ObservableField<String> uName = new ObservableField<>();

    public LinkmanItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public BindingCommand phoneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand noteOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

}
