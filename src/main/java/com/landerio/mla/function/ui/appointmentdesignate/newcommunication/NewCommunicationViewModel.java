/*
 * Collects a communication text and posts it as a new record for one appointment. The send command
 * checks the text, then requestDate builds the parameters and posts them with this view model as
 * the callback. The parameters are the cached user token, the record as JSON and the appointment
 * id. onSucceedString parses the reply and closes the screen on success; onError shows the failure
 * as a toast. The activity must set id before the command fires.
 */
package com.landerio.mla.function.ui.appointmentdesignate.newcommunication;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.MakeAnAppointmentEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NewCommunicationViewModel extends BaseViewModel implements NetCallBack<Object>
{
    /**
     * Tags this request so the shared callback methods can tell its reply apart from any other
     * request code.
     */
    private static final int USERREQUEST_INSERTRECORD = 22;// 新增沟通
    /**
     * The appointment id, from the "id" extra the screen was started with (0 when missing).
     */
    public int id;
    public NewCommunicationViewModel(Application application)
    {
        super(application);
    }
    public ObservableField<String> content = new ObservableField<>();
    public BindingCommand onAddOnCommand = new BindingCommand<>(new BindingAction()
    {
        @Override
        public void call()
        {
            // TextUtils.isEmpty treats null and "" alike, so a field the user never edited shows
            // the prompt instead of sending.
            if(TextUtils.isEmpty(content.get()))
            {
                ToastUtils.showShort(getApplication().getString(R.string.function_appointent_please_entercommunication));
            }
            else
            {
                requestDate("userRequest/insertRecord", USERREQUEST_INSERTRECORD);
            }
        }
    });
    /**
     * 网络请求
     */
    public void requestDate(String url, int requestCode)
    {
        Map<String, Object> params = new HashMap<>();
        // The token comes from the user object cached under "user_info2". The getter chain assumes
        // that object and its nested data are all present.
        params.put("token", ((UserEntity) SPUtils.getInstance().getObject("user_info2")).getData().getUser_login_result().getToken());
        // The parameter keys are sent verbatim and must stay spelled exactly as written.
        params.put("askRcordsJson",getAskJsonString());
        params.put("id",id);
        RetrofitUtils.getInstace().postOkHttp(url, params, this, requestCode);
    }

    private String getAskJsonString()
    {
        MakeAnAppointmentEntity.DataBean.AskRecordsBean bean = new MakeAnAppointmentEntity.DataBean.AskRecordsBean();
        // The record time is the moment of sending in epoch milliseconds. This is the same form
        // AppointmentContentItemViewModel turns back into a Date for display.
        bean.setTime(new Date().getTime());
        bean.setConsultRecods(content.get());
        return new Gson().toJson(bean);
    }
    @Override
    public void onSucceed(Object t, int requestCode)
    {

    }
    @Override
    public void onSucceedString(String t, int requestCode)
    {
        if(requestCode == USERREQUEST_INSERTRECORD)
        {
            ConventionEntity entity = ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
            // Only a reply whose success flag is set leads to the toast and finish(). Any other
            // reply leaves the screen open with no message.
            if(entity.isSuccess())
            {
                ToastUtils.showShort(getApplication().getString(R.string.app_send_successfully));
                finish();
            }
        }


    }
    @Override
    public void onError(Throwable throwable, int requestCode)
    {
        if(requestCode == USERREQUEST_INSERTRECORD)
        {
            // Falls back to toString() when the throwable has no message, so the toast never gets
            // null text.
            ToastUtils.showShort(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
        }
    }
}
