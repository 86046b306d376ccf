/*
 * Bare view model for the audit screen; it only passes the application to BaseViewModel and holds
 * no state.
 */
package com.welvorio.xq.merlotmoment.ui.audit;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MerlotMomentAuditViewMedol extends BaseViewModel {
    public MerlotMomentAuditViewMedol(@NonNull Application application) {
        super(application);
    }
}
