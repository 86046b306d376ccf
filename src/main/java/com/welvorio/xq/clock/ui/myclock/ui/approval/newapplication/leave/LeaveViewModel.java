/*
 * Sends the leave request built by LeaveActivity and shows the outcome. requestLeave fills a body
 * from its arguments and from the user and child stored in SPUtils, then posts it to leave/add
 * with request code 102. The reply comes back through onSucceedString or onError. isClock blocks a
 * second request until one of those callbacks, or the missing-child check, clears it. setActivity
 * must be called first, because the loading and result dialogs use the stored activity.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.leave;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LeaveViewModel extends TitleViewModle {

    private static final int LEAVE_ADDTEACHER = 48;

    public LeaveViewModel(Application application) {
        super(application);
    }

    public static final int LEAVETYPE_SHIJIA = 0;
    public static final int LEAVETYPE_BINGJIA = 1;
    public static final int LEAVETYPE_EXT = 2;


    /**
     * 请假请求
     *
     * @param leaveType 请假类型
     * @param day       请假天数
     * @param starTime  开始时间
     * @param entTime   结束时间
     * @param reason    请假原由
     * @param uid       请假人ID
     */
    public void requestLeave(int leaveType, float day, long starTime, long entTime, String reason, int uid) {
        // Returns at once while an earlier request is still pending.
        if (!isClock) {
            return;
        }
        isClock = false;
        LoadingManager.getInstance(activity).showLoadingDialog();
        HashMap<String, Object> body = new HashMap<>();

        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        UserDataEntity.DataBean userInfo = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        body.put("leaveType", leaveType);//请假类型
        body.put("leaveNum", day);//请假数量
        // clazzId depends on the terminal type: type 1 takes it from the stored child, types 2 and
        // 3 from the first of the user's cids, and other types send none.
        switch (userInfo.getTerminal_type()) {
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (null != child) {
                    body.put("clazzId", child.getClazzId());//班级Id
                }
                break;

            case 2:
            case 3:
                body.put("clazzId", userInfo.getCids().get(0));
                break;

        }

        body.put("sid", userInfo.getSid());
        body.put("startTime", starTime);
        body.put("endTime", entTime);
        body.put("content", reason);
        body.put("askUid", uid);

        // Type 1 needs a child; without one the lock and the loading dialog are released and the
        // request stops. With a child, askUid becomes the user's id and uid the child's id,
        // replacing the askUid put above.
        if (userInfo.getTerminal_type() == 1) {
            UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
            if (null == child) {
                isClock = true;
                LoadingManager.getInstance(activity).hideLoadingDialog();
                ToastUtils.showShort("还没有宝宝");
                return;
            }
            body.put("askUid", userInfo.getId());
            body.put("uid", child.getId());
        }

        // Code 102 is what onSucceedString matches to handle this reply.
        RetrofitUtils.getInstace().postOkHttp(heads, "leave/add", body, this, 102);
    }

    /**
     * Set by LeaveActivity before requestLeave; used for the loading dialog and the result dialog.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private String TAG = "LeaveViewModel";
/**
 * True while no request is in flight; requestLeave clears it and each callback sets it again.
 */
private boolean isClock = true;

    @Override
    public void onSucceedString(String info, int requestCode) {
        // The lock and the loading dialog are released before parsing, whatever the response
        // holds.
        isClock = true;
        LoadingManager.getInstance(activity).hideLoadingDialog();
        ConventionEntity entity;
        switch (requestCode) {
            case 102:
                entity = ParsingUtils.getInstace().getEntity(info, ConventionEntity.class);
                // Code 0 counts as success and shows a dialog that only its confirm button can
                // close; confirming sets result 2 on the activity and finishes it.
                if (entity.getCode() == 0) {
                    final Dialog dialog = new Dialog(activity, R.style.Dialog);
                    View view = View.inflate(activity, R.layout.pop_succeed, null);
                    view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            activity.setResult(2);
                            finish();
                        }
                    });
                    dialog.setContentView(view);
                    dialog.setCanceledOnTouchOutside(false);//使dialog在外部点击无效
                    dialog.setCancelable(false);
                    Window dialogWindow = dialog.getWindow();
                    // Stretches the dialog to full width and dims the screen behind it.
                    WindowManager.LayoutParams params = dialogWindow.getAttributes();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    params.dimAmount = 0.3f;
                    dialogWindow.setAttributes(params);
                    dialog.show();

                } else {
                    ToastUtils.showShort("失败！");
                }
                break;
        }
    }

    @Override
    public void onSucceed(Object info, int requestCode) {

    }

    @Override
    public void onError(Throwable t, int requestCode) {
        // A failure only releases the lock and the loading dialog and logs the message; the user
        // sees no toast.
        isClock=true;
        LoadingManager.getInstance(activity).hideLoadingDialog();
        Log.e(TAG, String.valueOf(t.getMessage()));
    }
}
