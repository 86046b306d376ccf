/*
 * Models one child row in the roll-call list, pairing the child's server record with a check flag
 * that the parent's select-all command sets.
 */
package com.landerio.mla.function.ui.rollcall.rollcalloperation.item;

import com.landerio.mla.function.entity.ClassRollListEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class RollCallOperationItemViewModel extends ItemViewModel {
    /**
     * Bound to the row's check control; its consumer body is empty, so a tap does not write back
     * into isCheck.
     */
    public BindingCommand onCheckedBindingCommand = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object b) {
        }
    });
    public Boolean isCheck = false;
    public ClassRollListEntity.DataBean bean = new ClassRollListEntity.DataBean();

    public RollCallOperationItemViewModel(BaseViewModel viewModel, ClassRollListEntity.DataBean bean1) {

        super(viewModel);

        // Replaces the default bean created at field initialisation, so each row holds the exact
        // record from the parsed reply.
        bean = bean1;
    }
}
