/*
 * Empty view model for the payment details screen that only passes the application to
 * BaseViewModel.
 */
package com.landerio.mla.function.ui.paythefees.paymentdetails.fragment;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PaymentViewModel extends BaseViewModel {

    public PaymentViewModel(Application application) {
        super(application);
    }
}
