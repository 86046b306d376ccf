/*
 * Represents one payer row inside a payment page. setBean copies the bean's name, formatted pay
 * time and price into observable fields and clears the reminded flag. Tapping the row posts token,
 * cid and uid to charge/remindChargeParents, with this object as the callback. The result comes
 * back through onSucceedString or onError carrying request type 699. Only a successful reply sets
 * reminded, and once it is set, later taps show a toast instead of sending another request.
 */
package com.landerio.mla.function.ui.paythefees.item;

import androidx.databinding.ObservableField;

import com.landerio.mla.function.entity.paythefees.PaymentDetailsEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PaymentInformItemViewModel extends ItemViewModel implements NetCallBack {

    /**
     * Request type code passed with the POST and handed back to the callbacks. Both callbacks
     * ignore any other type.
     */
    private final static int CHARGE_REMINDCHARGEPARENTS = 699;

    public PaymentDetailsEntity.DataBean.PayItemsBean bean = new PaymentDetailsEntity.DataBean.PayItemsBean();

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> paymentTime = new ObservableField<>();
    public ObservableField<String> paymentAmount = new ObservableField<>();

    // Set once a reminder for the current bean has been accepted by the server.
    private boolean reminded = false;

    public void setBean(PaymentDetailsEntity.DataBean.PayItemsBean bean) {
        this.bean = bean;
        // The flag is reset so that a view model reused for a new bean can send a reminder again.
        reminded = false;
        name.set(bean.getUserName());
        // The pay time goes through the Date constructor and is then formatted as year-month-day
        // hour-minute.
        paymentTime.set(DateUtils.dateToyyyyMMddHHmm(new Date(bean.getPayTime())));
        // Plain string concatenation, so a price of 120 is shown as "120元".
        paymentAmount.set(bean.getPrice()+"元");
    }

    public PaymentInformItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand informOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A remind status of 1, or a reminder already accepted here, means this row has already
            // been reminded. No request is sent and a toast is shown instead.
            if (bean.getRemindStatus() == 1 || reminded) {
                ToastUtils.showShort("您已经通知过了，家长会看到的哦");
                return;
            }
            // The outcome is not known here. It arrives later through onSucceedString or onError.
            requestDate("charge/remindChargeParents", CHARGE_REMINDCHARGEPARENTS);
        }
    });

    public void requestDate(String url, int type) {
        Map<String,Object> map = new HashMap<>();
        // The token is read from the user object cached under the key "user_info2", so a logged-in
        // user must have been stored there first.
        map.put("token",((UserEntity) SPUtils.getInstance().getObject("user_info2")).getData().getUser_login_result().getToken());
        map.put("cid",bean.getCid());
        map.put("uid",bean.getUid());
        // Passing this makes the callbacks below receive the response together with the same type
        // code.
        RetrofitUtils.getInstace().postOkHttp(url, map, this, type);
    }


    @Override
    public void onError(Throwable throwable, int type) {
        if (type == CHARGE_REMINDCHARGEPARENTS) {
            // Only failures of the reminder request produce this network-error toast.
            ToastUtils.showShort("提醒失败，请检查网络后重试");
        }
    }

    @Override
    public void onSucceed(Object response, int type) {

    }

    @Override
    public void onSucceedString(String response, int type) {
        if (type == CHARGE_REMINDCHARGEPARENTS) {
            ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(response, ConventionEntity.class);
            // On success the flag blocks repeat reminders. On failure the server's message is
            // shown and the flag stays false, so the user can try again.
            if (entity.isSuccess()) {
                reminded = true;
                ToastUtils.showShort("提醒成功");
            } else {
                ToastUtils.showShort(entity.getMsg());
            }
        }
    }
}
