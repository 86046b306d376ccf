/*
 * Backs one row of the audit list with two commands, each guarded by a confirm dialog. Each
 * command opens an AlertDialog on the current activity. On confirm, it posts either a timeline
 * check or a complaint update carrying a status number, with this object as the callback. The type
 * field picks the endpoint: 56 goes to timeline/check and anything else goes to complain/update.
 * Only errors give feedback, as a toast; the success callbacks do nothing.
 */
package com.welvorio.xq.merlotmoment.ui.audit.viewpage.item;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MerlotMomentAuditItemViewModel extends ItemViewModel implements NetCallBack<Object> {
    /**
     * Set once in the constructor. It is read when a dialog is confirmed, both to choose the
     * endpoint and to pass along with the request.
     */
    private int type=0;
    //有效按钮--投诉审核
    public BindingCommand validOnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog needs an activity context, so it is built on whatever activity AppManager
            // reports as current when the command runs.
            new AlertDialog.Builder(AppManager.getAppManager().currentActivity())
                    .setTitle("确认投诉无效")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (type==56){
                                RetrofitUtils.getInstace().postOkHttp("timeline/check", getTimelineMap(0),MerlotMomentAuditItemViewModel.this,type);
                            }else {
                                RetrofitUtils.getInstace().postOkHttp("complain/update", getComplainMap(1),MerlotMomentAuditItemViewModel.this,type);
                            }
                        }
                    })
                    .setNegativeButton("取消",null)
                    .show();
        }
    });
    //无效按钮--投诉审核
    public BindingCommand invalidOnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new AlertDialog.Builder(AppManager.getAppManager().currentActivity())
                    .setTitle("确认投诉无效")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (type==56){
                                RetrofitUtils.getInstace().postOkHttp("timeline/check", getTimelineMap(1),MerlotMomentAuditItemViewModel.this,type);
                            }else {
                                RetrofitUtils.getInstace().postOkHttp("complain/update", getComplainMap(2),MerlotMomentAuditItemViewModel.this,type);
                            }
                        }
                    })
                    .setNegativeButton("取消",null)
                    .show();
        }
    });


    public MerlotMomentAuditItemViewModel(@NonNull BaseViewModel viewModel, int type) {
        super(viewModel);
        this.type=type;
    }
    /**
     * Complaint update body: the user token read from SPUtils, a fixed type of 2, and the given
     * status.
     */
    private Map getComplainMap(int status){
        HashMap map=new HashMap();
        map.put("token", SPUtils.getInstance().getString("user_token"));
        map.put("type",2);
        map.put("status",status);
        return map;
    }
    /**
     * Timeline check body: only the user token and the given status.
     */
    private Map getTimelineMap(int status){
        HashMap map=new HashMap();
        map.put("token", SPUtils.getInstance().getString("user_token"));
        map.put("status",status);
        return map;
    }

    @Override
    public void onSucceed(Object entity, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {

    }

    @Override
    public void onError(Throwable throwable, int type) {
        // Both commands share this callback, so the toast does not say which action or endpoint
        // failed.
        ToastUtils.showShort("操作失败");
    }
}
