/*
 * Holds a RecyclerView row list for payments and fills it from cursor-paged requests. requestDate
 * posts the stored login token and the current cursor. The reply comes back through
 * onSucceedString, keyed by the 606 or 607 type code, where each entry is wrapped in a
 * PayTheFeesItemViewModel and added to items. A cursor of 0 marks a first page, which clears the
 * list before adding. The title bar's right action opens the activity in history mode.
 */
package com.landerio.mla.function.ui.paythefees;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.paythefees.PaymentEntity;
import com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PayCostManagementViewModel extends TitleViewModle {
    
    /**
     * 606 and 607 are the request type codes that onSucceedString switches on, and 607 is also the
     * history value of the pay_cost_page extra.
     */
    public static final int CHARGE_GETCLASSCHARGEPAGER = 606;
    public static final int CHARGE_GETCLASSCHARGEHISTORYPAGER = 607;
    private Activity activity;
    /**
     * 0 means the next reply starts a fresh list; otherwise it holds the server's next cursor.
     */
    private long cursor = 0;

    //给RecyclerView添加ObservableList
    public ObservableList<PayTheFeesItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<PayTheFeesItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_payment_details);

    
    public PayCostManagementViewModel(Application application) {
        super(application);
    }
    
    //右子标题的点击事件
    @Override
    public BindingCommand rightViewOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putInt("pay_cost_page",CHARGE_GETCLASSCHARGEHISTORYPAGER);
                // Opens PayCostManagementActivity with the history type, so it starts in
                // history mode.
                startActivity(PayCostManagementActivity.class, bundle);
            }
        });
    }
    
    /**
     * 访问服务器获取数据
     */
    public void requestDate(final String url, final int type, final int status){
        // Status 8 resets the cursor to 0 so its reply clears items; other statuses continue from
        // the last stored cursor.
        if (status == 8){
            cursor = 0;
        }
        Map<String,Object> map = new HashMap<>();
        UserEntity user = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        // A UserEntity with a login result must already be stored under user_info2; the token is
        // read without null checks.
        String token = user.getData().getUser_login_result().getToken();
        map.put("token",token);
        map.put("cursor",cursor);
        RetrofitUtils.getInstace().postOkHttp(url,map,this,type);
    }
    
    @Override
    public void onSucceedString(String s, int type) {
        switch (type){
            case CHARGE_GETCLASSCHARGEPAGER:
                PaymentEntity paymentEntity = (PaymentEntity) ParsingUtils.getInstace().getEntity(s,PaymentEntity.class);
                // Clearing only at cursor 0 lets later pages append to the rows already shown.
                if (cursor == 0) {
                    items.clear();
                }
                // Stored for the next requestDate call; a later status-8 request resets it.
                cursor = Long.valueOf(paymentEntity.getNextCursor());
                // Rows are appended here; a reply to a first-page (status-8) request replaces the
                // items already in the list.
                for (PaymentEntity.DataBean bean:
                     paymentEntity.getData()) {
                    PayTheFeesItemViewModel itemViewModel = new PayTheFeesItemViewModel(this,bean);
                    items.add(itemViewModel);
                }
                break;
            // History replies are handled exactly like current ones, only under their own type
            // code.
            case CHARGE_GETCLASSCHARGEHISTORYPAGER:
                PaymentEntity paymentHistoryEntity = (PaymentEntity) ParsingUtils.getInstace().getEntity(s,PaymentEntity.class);
                if (cursor == 0) {
                    items.clear();
                }
                cursor = Long.valueOf(paymentHistoryEntity.getNextCursor());
                for (PaymentEntity.DataBean bean:
                        paymentHistoryEntity.getData()) {
                    PayTheFeesItemViewModel itemViewModel = new PayTheFeesItemViewModel(this,bean);
                    items.add(itemViewModel);
                }
                break;
        }
    }
}
