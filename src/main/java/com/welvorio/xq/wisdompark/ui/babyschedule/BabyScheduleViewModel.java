/*
 * View model for the baby schedule screen that exposes two click commands for the layout to bind
 * to its left and right arrow controls.
 */
package com.welvorio.xq.wisdompark.ui.babyschedule;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BabyScheduleViewModel extends TitleViewModle {
    /**
     * BindingCommand wraps the action so a layout can bind it as a click handler.
     */
    public BindingCommand leftArrowOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand rightArrowOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BabyScheduleViewModel(Application application) {
        super(application);
    }
}
