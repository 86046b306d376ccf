/*
 * Supplies the view model for the main view; its only behavior is handing the application to
 * BaseViewModel.
 */
package com.welvorio.xq.main.viewmodule;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(Application application) {
        super(application);
    }
}
