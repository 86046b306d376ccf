/*
 * Empty view model for the complaint-reason screen; it only hands the application to
 * BaseViewModel.
 */
package com.welvorio.xq.merlotmoment.ui.complain;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ComplainViewModel extends BaseViewModel {
    public ComplainViewModel(@NonNull Application application) {
        super(application);
    }



}
