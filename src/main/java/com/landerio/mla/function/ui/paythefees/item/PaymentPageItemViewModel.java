/*
 * Models one page of the paid/unpaid pager as an observable list of PaymentInformItemViewModel
 * rows. setPayItems stores the given list and rebuilds the rows from it. A null list is stored but
 * leaves the existing rows untouched. The paid and unpaid page types currently build their rows
 * the same way; position only records which type was passed in.
 */
package com.landerio.mla.function.ui.paythefees.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.paythefees.PaymentDetailsEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PaymentPageItemViewModel extends ItemViewModel {

    public static final int PAYMENT = 0;
    public static final int NOPAYMENT = 1;

    public ObservableList<PaymentInformItemViewModel> items = new ObservableArrayList();
    public ItemBinding<PaymentInformItemViewModel> itemPaymentBinding = ItemBinding.of(BR.item, R.layout.item_payment_inform);
    /**
     * Both bindings use the same row layout, so paid and unpaid rows look identical.
     */
    public ItemBinding<PaymentInformItemViewModel> itemNoPaymentBinding = ItemBinding.of(BR.item, R.layout.item_payment_inform);

    /**
     * Holds the type code (PAYMENT or NOPAYMENT) from the constructor, not a pager index.
     */
    public int position =0;
    public List<PaymentDetailsEntity.DataBean.PayItemsBean> payItems = new ArrayList<>();

    public PaymentPageItemViewModel(BaseViewModel viewModel, int type) {
        super(viewModel);
        position = type;
    }


    public void setPayItems(List<PaymentDetailsEntity.DataBean.PayItemsBean> list) {
        payItems = list;
        // On null, payItems becomes null but the earlier rows stay visible.
        if (payItems == null) {
            return;
        }
        // Clearing first means repeated calls replace the rows instead of appending duplicates.
        items.clear();
        if (position == PAYMENT) {
            setItems(payItems);
        } else {
            setItems(payItems);
        }
    }

    private void setItems(List<PaymentDetailsEntity.DataBean.PayItemsBean> list) {
        for (PaymentDetailsEntity.DataBean.PayItemsBean clockingBean : list) {
            // Each row gets this page's parent view model rather than the page itself, so actions
            // such as startActivity go through the owning screen.
            PaymentInformItemViewModel viewModel = new PaymentInformItemViewModel(this.viewModel);
            viewModel.setBean(clockingBean);
            items.add(viewModel);
        }
    }
}
