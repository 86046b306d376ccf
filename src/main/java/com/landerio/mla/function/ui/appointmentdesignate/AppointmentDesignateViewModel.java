/*
 * Drives the appointment list and its detail view. requestMakeAnAppointment posts a paged list
 * query with the saved token, a cursor and a page size of 40, and requestDetails posts a query for
 * one record by urid. Both register this object as the callback, and onSucceedString switches on
 * the type that comes back. A list reply replaces items and stores the next cursor; a detail reply
 * stores bean, shows it as the only row in items and rebuilds contentItems from its ask records.
 * addOnClickCommand then opens NewCommunicationActivity for the stored bean.
 */
package com.landerio.mla.function.ui.appointmentdesignate;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.BookingDetailsEntity;
import com.landerio.mla.function.entity.MakeAnAppointmentEntity;
import com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentContentItemViewModel;
import com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentDesignateItemViewModel;
import com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationActivity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 我的预约
 */
public class AppointmentDesignateViewModel extends TitleViewModle {
    /**
     * Type tags for the list and detail requests that onSucceedString routes on;
     * USERREQUEST_GETASSIGNEDBYTEACHER is also the status value that resets paging.
     */
    public static final int USERREQUEST_GETASSIGNEDBYTEACHER = 0x08;
    public static final int USERREQUEST_GETASSIGNEDDETAIL = 22;



    /**
     * Bound visibility of a text view: GONE at first, shown once a list reply reports no next
     * page.
     */
    public ObservableInt textVisibility = new ObservableInt(View.GONE);
    public ObservableList<AppointmentDesignateItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<AppointmentDesignateItemViewModel> itemBinding =
            ItemBinding.of(BR.item, R.layout.item_appointment_designate);
    //沟通记录
    public ObservableList<AppointmentContentItemViewModel> contentItems = new ObservableArrayList<>();
    public ItemBinding<AppointmentContentItemViewModel> contentItemBinding =
            ItemBinding.of(BR.item, R.layout.item_record_of_communication);

    public MakeAnAppointmentEntity.DataBean bean;
    /**
     * Paging position sent with each list request; 0 asks for the first page, and each list reply
     * overwrites it with the server's next cursor.
     */
    private long cursor = 0;

    public AppointmentDesignateViewModel(Application application) {
        super(application);
    }

    /**
     * 请求预约列表, status 为 USERREQUEST_GETASSIGNEDBYTEACHER 时从头加载
     *
     * @param url
     * @param type
     * @param status
     */
    public void requestMakeAnAppointment(String url, int type, int status) {
        // A status of USERREQUEST_GETASSIGNEDBYTEACHER restarts from the first page, and any other
        // status continues from the saved cursor. Example: after a reply with next cursor 40,
        // status 0 sends cursor 40 while status 8 sends cursor 0.
        if (status == AppointmentDesignateViewModel.USERREQUEST_GETASSIGNEDBYTEACHER) {
            cursor = 0;
        }
        Map<String, Object> hashMap = new HashMap<>();
        UserEntity userEntity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        hashMap.put("token", userEntity.getData().getUser_login_result().getToken());
        hashMap.put("cursor", cursor);
        hashMap.put("size", 40);
        RetrofitUtils.getInstace().postOkHttp(url, hashMap, this, type);
    }

    /*
     * 预约沟通单详情
     * */
    public void  requestDetails(String url, int urid, int type){
        Map<String, Object> hashMap = new HashMap<>();
        UserEntity userEntity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        hashMap.put("token", userEntity.getData().getUser_login_result().getToken());
        hashMap.put("urid", urid);
        RetrofitUtils.getInstace().postOkHttp(url, hashMap, this, type);
    }

    @Override
    public void onSucceedString(String string, int type) {
        // Runs for every reply type, so both list and detail replies start from an empty items
        // list.
        items.clear();
        switch (type) {
            case USERREQUEST_GETASSIGNEDBYTEACHER:
                MakeAnAppointmentEntity makeAnAppointmentEntity = (MakeAnAppointmentEntity) ParsingUtils.getInstace().getEntity(string, MakeAnAppointmentEntity.class);
                // A hasnext of true keeps the text hidden and false shows it, so the text appears
                // only on the last page.
                if (makeAnAppointmentEntity.isHasnext()) {
                    textVisibility.set(View.GONE);
                } else {
                    textVisibility.set(View.VISIBLE);
                }
                // Saves the server's next cursor for the next request that does not reset paging.
                cursor = Long.valueOf(makeAnAppointmentEntity.getNextCursor());

                for (MakeAnAppointmentEntity.DataBean dataBean : makeAnAppointmentEntity.getData()) {
                    AppointmentDesignateItemViewModel appointmentDesignateItemViewModel = new AppointmentDesignateItemViewModel(this,dataBean);
                    items.add(appointmentDesignateItemViewModel);
                }
                break;
            case USERREQUEST_GETASSIGNEDDETAIL:
                BookingDetailsEntity bookingDetailsEntity = (BookingDetailsEntity) ParsingUtils.getInstace().getEntity(string, BookingDetailsEntity.class);
                // bean is kept for addOnClickCommand, which reads its id.
                bean = bookingDetailsEntity.getData();
                AppointmentDesignateItemViewModel appointmentDesignateItemViewModel = new AppointmentDesignateItemViewModel(this, bean);
                items.add(appointmentDesignateItemViewModel);
                List<MakeAnAppointmentEntity.DataBean.AskRecordsBean> askRecords = bean.getAskRecords();
                // contentItems is cleared only on detail replies, so a list reply leaves the
                // earlier communication records in place.
                contentItems.clear();
                for (MakeAnAppointmentEntity.DataBean.AskRecordsBean askRecordsBean : askRecords) {
                    AppointmentContentItemViewModel appointmentContentItemViewModel = new AppointmentContentItemViewModel(this, askRecordsBean);
                    contentItems.add(appointmentContentItemViewModel);
                }

                break;
        }
    }

    /*
    * 添加记录点击事件
    * */
    public BindingCommand addOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until a detail reply has set bean.
            if(bean == null) return;

            Bundle bundle = new Bundle();
            // The record id goes to NewCommunicationActivity under the key id.
            bundle.putInt("id",bean.getId());
            startActivity(NewCommunicationActivity.class,bundle);
        }
    });

}
