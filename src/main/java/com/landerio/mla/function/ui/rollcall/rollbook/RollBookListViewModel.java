/*
 * Backs the roll-book screen by holding one roll-call record and posting it to the server as a new
 * entry or as an edit. The copy and continue commands are bound from the layout. The continue
 * command sends the current bean on to RollCallOperationActivity. The two requsteAdd overloads
 * build form maps for callName/add or callName/update. Their replies come back through
 * onSucceedString, tagged with the request code each call passed.
 */
package com.landerio.mla.function.ui.rollcall.rollbook;

import android.app.Application;
import android.os.Bundle;

import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.RollCallListEntity;
import com.landerio.mla.function.ui.rollcall.rollcalloperation.RollCallOperationActivity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.CopyUtils;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.Date;
import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RollBookListViewModel extends TitleViewModle {
    /**
     * Request code passed with the callName/add post; onSucceedString uses it to tell that reply
     * apart.
     */
    private final int CALLNAME_ADD = 102;
    /**
     * Request code for callName/update replies; it is the only code onSucceedString acts on.
     */
    private final int CALLNAME_UPDATE = 119;
    /**
     * The record being shown or edited; the continue command serializes this exact instance, so it
     * must be filled before the click.
     */
    public RollCallListEntity.DataBean bean = new RollCallListEntity.DataBean();
    public RollBookListViewModel(Application application) {
        super(application);
    }

    /**
     * Copies an empty string to the clipboard through CopyUtils, then shows the success toast
     * without checking the result.
     */
    public BindingCommand onCapyClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CopyUtils.copy("", getApplication());
            ToastUtils.showShort("复制成功");
        }
    });

    /**
     * Opens RollCallOperationActivity with the current bean under the key "rollcall_bean"; the
     * bean must stay Serializable for putSerializable to accept it.
     */
    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("rollcall_bean",bean);
            startActivity(RollCallOperationActivity.class,bundle);
        }
    });

    /**
     * Creates a record for today: the date is taken from the device clock at call time, and the
     * token is read from SPUtils under "user_token" rather than passed in.
     */
    public void requsteAdd(final int cid, final int sid, final int uid,
                           final int type, final int attendanceType, final int attendanceNum,
                           final String usreJson, final int userType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("day", DateUtils.dateToyyyyMMdd(new Date()));
        map.put("cid", cid);
        map.put("sid", sid);
        map.put("uid", uid);
        // The "desc" key is always sent with a null value.
        map.put("desc", null);
        map.put("type", type);
        map.put("attendanceType", attendanceType);
        map.put("attendanceNum", attendanceNum);
        map.put("userJson", usreJson);
        map.put("userType", userType);
        map.put("token", SPUtils.getInstance().getString("user_token"));
        RetrofitUtils.getInstace().postOkHttp("callName/add", map, this, CALLNAME_ADD);
    }

    /**
     * Edits an existing record: unlike the add overload, the caller supplies the id and the day,
     * week and month strings, so the original date is kept.
     */
    public void requsteAdd(final int id, final String day, final String week, final String month,final int cid, final int sid, final int uid,
                           final int type, final int attendanceType, final int attendanceNum,
                           final String usreJson, final int userType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("day", day);
        map.put("cid", cid);
        map.put("week", week);
        map.put("month", month);
        map.put("sid", sid);
        map.put("uid", uid);
        map.put("desc", null);
        map.put("type", type);
        map.put("attendanceType", attendanceType);
        map.put("attendanceNum", attendanceNum);
        map.put("userJson", usreJson);
        map.put("userType", userType);
        map.put("token", SPUtils.getInstance().getString("user_token"));
        RetrofitUtils.getInstace().postOkHttp("callName/update", map, this, CALLNAME_UPDATE);
    }

    /**
     * Only CALLNAME_UPDATE replies are parsed here; any other code goes to the superclass handler
     * alone. A reply whose isSuccess() is false shows the request-failed toast, and a successful
     * update does nothing more.
     */
    @Override
    public void onSucceedString(String s, int type) {
        super.onSucceedString(s, type);
        ConventionEntity conventionEntity = new ConventionEntity();
        if (type == CALLNAME_UPDATE) {
            conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(s, ConventionEntity.class);
            if (!conventionEntity.isSuccess()) {
                ToastUtils.showShort(getApplication().getString(R.string.app_request_failed));
            }
        }
    }
}
