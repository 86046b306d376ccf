/*
 * Represents one fee row in a list. Tapping the row opens PaymentDetailsActivity with this row's
 * bean in a Bundle under the key "payment". Taps do nothing while setNoClick(true) is in effect.
 */
package com.landerio.mla.function.ui.paythefees.item;

import android.os.Bundle;

import com.landerio.mla.function.entity.paythefees.PaymentEntity;
import com.landerio.mla.function.ui.paythefees.paymentdetails.PaymentDetailsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PayTheFeesItemViewModel extends ItemViewModel {

    /**
     * The default instance is replaced by whatever the constructor receives, so it only matters if
     * the constructor is bypassed.
     */
    public PaymentEntity.DataBean bean = new PaymentEntity.DataBean();
    /**
     * Stays false unless setNoClick is called, so rows are tappable by default.
     */
    private boolean isNoClick = false;

    public PayTheFeesItemViewModel(BaseViewModel viewModel, PaymentEntity.DataBean dataBean) {
        super(viewModel);
        bean = dataBean;
    }

    public PaymentEntity.DataBean getBean() {
        return bean;
    }

    public void setBean(PaymentEntity.DataBean bean) {
        this.bean = bean;
    }

    public BindingCommand layoutOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isNoClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The bean goes into the Bundle as a Serializable, so its type must implement
            // Serializable.
            bundle.putSerializable("payment",getBean());
            viewModel.startActivity(PaymentDetailsActivity.class,bundle);
        }
    });

    public boolean isNoClick() {
        return isNoClick;
    }

    public void setNoClick(boolean noClick) {
        isNoClick = noClick;
    }
}
