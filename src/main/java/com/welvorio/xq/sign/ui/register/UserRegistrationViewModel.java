/*
 * Registration view model built on the title-bar view model. Its next command opens a container
 * activity showing UserInformationToFillOutFragment, which is passed by canonical class name.
 */
package com.welvorio.xq.sign.ui.register;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 用户注册页
 * */
public class UserRegistrationViewModel extends TitleViewModle {
    public UserRegistrationViewModel(Application application) {
        super(application);
    }
    public BindingCommand nextOnClockCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(UserInformationToFillOutFragment.class.getCanonicalName());
        }
    });
}
