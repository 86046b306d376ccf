/*
 * View model for the user information form, built on the title-bar view model and exposing a
 * register click command for the layout to bind.
 */
package com.welvorio.xq.sign.ui.register;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 *
 *
 * 用户填写信息
 * */
public class UserInformationToFillOutViewModel extends TitleViewModle {
    public UserInformationToFillOutViewModel(Application application) {
        super(application);
    }

    public BindingCommand registerOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
