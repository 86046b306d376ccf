/*
 * Backs one pager page of leave requests filtered by a single status, loading them in cursor-paged
 * batches of 20. The constructor starts the first load. requestLeaveAuditList posts the status,
 * cursor, size and token. onSucceedString parses the reply, clears the list when the cursor is 0,
 * stores the server's next cursor and appends a LeaveAuditItemViewModel for each record. Any
 * argument other than 8 continues from the stored cursor.
 */
package com.welvorio.xq.clock.ui.myclock.ui.leaveaudit.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.clock.ui.myclock.entity.LeaveItemEntity;
import com.welvorio.xq.clock.ui.myclock.ui.leaveaudit.LeaveAuditViewModel;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LeaveAuditViewPagerItemViewModel extends ItemViewModel implements NetCallBack<Object> {
    public int status = LeaveAuditViewModel.STATUS_ASK;
    /**
     * Position of the next batch; 0 means start from the beginning, as set by the initial load or
     * a refresh.
     */
    private long cursor = 0;
    // 请假审核Item
    public ObservableList<LeaveAuditItemViewModel> items = new ObservableArrayList();


    /**
     * Request code that pairs the post with its reply in onSucceedString.
     */
    private final int LEAVE_CLAZZPERSON_TEACHERLIST = 96;

    public LeaveAuditViewPagerItemViewModel(BaseViewModel viewModel,int status) {
        super(viewModel);

        this.status = status;
        requestLeaveAuditList(8);
    }

    public void requestLeaveAuditList(int isRefresh){
        // 8 表示初始加载，游标从头开始
        if(isRefresh == 8){
            cursor = 0;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("status",status);
        map.put("cursor", cursor);
        map.put("size",20);
        map.put("token",SPUtils.getInstance().getString("user_token"));

        RetrofitUtils.getInstace().postOkHttp("leave/clazzPersonTeacherList",map,this,
                LEAVE_CLAZZPERSON_TEACHERLIST);
    }

    @Override
    public void onError(Throwable throwable, int type) {

    }

    @Override
    public void onSucceed(Object object, int type) {

    }

    @Override
    public void onSucceedString(String string, int type) {
        if(type == LEAVE_CLAZZPERSON_TEACHERLIST){
            LeaveItemEntity entity = (LeaveItemEntity) ParsingUtils.getInstace().getEntity(string, LeaveItemEntity.class);
            // Checked before the cursor is overwritten below, so only a reply to a request sent
            // from cursor 0 clears the old rows.
            if(cursor == 0){
                items.clear();
            }
            // For example, if the next cursor is 40, the following call with any argument other
            // than 8 sends cursor 40 and appends its rows.
            cursor = Long.valueOf(entity.getNextCursor());
            for (LeaveItemEntity.DataBean bean: entity.getData()) {
                LeaveAuditItemViewModel itemViewModel = new LeaveAuditItemViewModel(viewModel,bean);
                items.add(itemViewModel);
            }
        }
    }
}
