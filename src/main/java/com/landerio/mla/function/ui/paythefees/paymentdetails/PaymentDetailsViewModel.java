/*
 * Drives a binding-based version of the details screen. recyItems always holds exactly one summary
 * row, and items holds the pager pages. requestDate posts token and cid, and the reply is handled
 * by onSucceedString with request type 472. That handler builds the paid page and then the unpaid
 * page, so index 0 is paid and index 1 is unpaid, matching the titles returned by pageTitles.
 * position records the last index for which a title was requested.
 */
package com.landerio.mla.function.ui.paythefees.paymentdetails;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.paythefees.PaymentDetailsEntity;
import com.landerio.mla.function.entity.paythefees.PaymentEntity;
import com.landerio.mla.function.ui.addresslist.adapter.ViewPagerBindingAdapter;
import com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel;
import com.landerio.mla.function.ui.paythefees.item.PaymentPageItemViewModel;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PaymentDetailsViewModel extends TitleViewModle {

    /**
     * Request type code that onSucceedString matches before parsing.
     */
    public static final int CHARGE_LOADCLASSCHARGEDETAIL = 472;

    //增加ObservableList
    public ObservableList<PayTheFeesItemViewModel> recyItems = new ObservableArrayList<>();
    public ItemBinding<PayTheFeesItemViewModel> recyItemBinding = ItemBinding.of(BR.item, R.layout.item_pay_the_fees);

    public PaymentDetailsViewModel(Application application) {
        super(application);

    }

    /**
     * Clearing and then adding a single wrapper keeps the summary list at exactly one row.
     */
    public void setRecyItems(PaymentEntity.DataBean payment) {
        recyItems.clear();
        PayTheFeesItemViewModel viewModel = new PayTheFeesItemViewModel(PaymentDetailsViewModel.this, payment);
        recyItems.add(viewModel);
    }

    public void requestDate(String url, int payId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token",((UserEntity) SPUtils.getInstance().getObject("user_info2")).getData().getUser_login_result().getToken());
        // The payId argument is sent under the key "cid".
        map.put("cid",payId);
        RetrofitUtils.getInstace().postOkHttp(url, map, this, type);
    }

    @Override
    public void onSucceedString(String response, int type) {
        // Results for any other type are ignored here.
        if (type == CHARGE_LOADCLASSCHARGEDETAIL) {
            // Old pages are cleared first, so a repeated response replaces them instead of adding
            // more.
            items.clear();
            PaymentDetailsEntity entity = (PaymentDetailsEntity) ParsingUtils.getInstace().getEntity(response, PaymentDetailsEntity.class);
            List<PaymentDetailsEntity.DataBean.PayItemsBean> payList = entity.getData().getPayItems();
            List<PaymentDetailsEntity.DataBean.PayItemsBean> noPayList = entity.getData().getNoPayItems();
            // Adding the paid list first places it at index 0, which pageTitles labels as paid.
            addItem(payList, PaymentPageItemViewModel.PAYMENT);
            addItem(noPayList, PaymentPageItemViewModel.NOPAYMENT);
        }
    }


    private void addItem(List<PaymentDetailsEntity.DataBean.PayItemsBean> list, int type) {
        // A new page is created on every call, and its type decides the page's position field.
        PaymentPageItemViewModel viewModel = new PaymentPageItemViewModel(this, type);
        viewModel.setPayItems(list);
        items.add(viewModel);
    }

    //当前滑动的页面
    public int position = 0;

    /**
     * Called from getPageTitle, so it tracks title lookups rather than guaranteed user swipes.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    //增加ObservableList
    public ObservableList<PaymentPageItemViewModel> items = new ObservableArrayList();

    //给ViewPager添加ItemBinding
    public ItemBinding<PaymentPageItemViewModel> itemPaymentBinding = ItemBinding.of(BR.viewModel, R.layout.fragment_payment);
    /**
     * Each binding puts the page view model into BR.viewModel of a different layout: one for paid
     * and one for unpaid.
     */
    public ItemBinding<PaymentPageItemViewModel> itemNoPaymentBinding = ItemBinding.of(BR.viewModel, R.layout.fragment_nopayment);

    //给ViewPager中PageTitles接口，在adapter中传入pageTitles对象之后，需要设置PageTitles(如果有Tab页),这样在页面滑到时候就会调用getPageTitle()返回相应的标题
    public final BindingViewPagerAdapter.PageTitles<PaymentPageItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<PaymentPageItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, PaymentPageItemViewModel item) {
            //根据位置返回当前页面的标题
            setPosition(position);
            // Index 0 is titled paid and every other index unpaid, which relies on the order used
            // in onSucceedString.
            return position == 0 ? "已缴费" : "未缴费";
        }
    };


    //给ViewPager设置Adapter

    public final ViewPagerBindingAdapter adapter = new ViewPagerBindingAdapter();

    //Tab页切换监听
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        // The handler is empty, so switching tabs has no effect in this view model.
        @Override
        public void call(Integer position) {
            //当Tab页切换时候会调用这里
        }
    });
}
