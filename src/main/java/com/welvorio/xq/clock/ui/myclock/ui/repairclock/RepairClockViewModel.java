/*
 * Builds and sends a fix-attendance request for a child when the bound save command fires, and
 * shows a short toast on failure. The request fields are the uid and reason fields, today's date
 * and the stored user token. The POST result comes back through this object's NetCallBack methods,
 * tagged with ATTENDANCE_FIXCHILD.
 */
package com.welvorio.xq.clock.ui.myclock.ui.repairclock;

import android.app.Application;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RepairClockViewModel extends TitleViewModle implements NetCallBack<Object> {

    /**
     * Request tag sent with the POST and checked in onError, so only failures of this call show
     * the toast.
     */
    private final int ATTENDANCE_FIXCHILD = 0x101;

    public String reason = "";
    private int uid;


    private final Integer INSCHOOL = 1;
    private final Integer OUTSCHOOL = 2;


    public RepairClockViewModel(Application application) {
        super(application);
    }

    public void requestRepairClock(int fixType, int uid, String day, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        UserDataEntity.DataBean sp_user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");

        map.put("fixType", fixType);
        map.put("day", day);
        map.put("uid", uid);
        map.put("reason", reason);
        map.put("token", SPUtils.getInstance().getString("user_token"));

        // Sends the map to attendance/fixChild with this object as callback; the reply arrives
        // later in onSucceed, onSucceedString or onError.
        RetrofitUtils.getInstace().postOkHttp("attendance/fixChild", map, this, ATTENDANCE_FIXCHILD);
    }

    @Override
    public void onSucceedString(String json, int type) {

    }

    @Override
    public void onSucceed(Object bean, int type) {

    }

    @Override
    public void onError(Throwable e, int type) {
        if (type == ATTENDANCE_FIXCHILD) {
            ToastUtils.showShort("提交失败");
        }
    }


    public BindingCommand onSaveOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Always submits with fixType INSCHOOL (1) and the current date formatted by
            // DateUtils.dateToyyyyMMdd.
            requestRepairClock(INSCHOOL, uid, DateUtils.dateToyyyyMMdd(new Date()), reason);
        }
    });
}
