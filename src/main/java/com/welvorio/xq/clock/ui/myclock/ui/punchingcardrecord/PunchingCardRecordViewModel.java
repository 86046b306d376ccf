/*
 * Loads the user's punch-card records page by page using a server cursor and keeps them as an
 * observable list of row models for binding. requestPunchingCardRecord posts the stored user's uid
 * and token with the current cursor and a page size of 40. The reply returns through
 * onSucceedString under the 256 tag, which moves the cursor forward and appends one row per
 * record. A reply to a first-page request, with cursor 0, replaces the list instead of adding to
 * it.
 */
package com.welvorio.xq.clock.ui.myclock.ui.punchingcardrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.clock.ui.myclock.entity.PunchCardLogsPagerEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class PunchingCardRecordViewModel extends BaseViewModel implements NetCallBack<Object> {
    /**
     * This tag is sent with the request and matched in onSucceedString to select the reply.
     */
    private final int PUNCHCARD_GETPUNCHCARD_LOGSPAGER = 256;
    /**
     * 0 means the first page; after each reply it holds the server's next cursor.
     */
    private long cursor = 0;
    private boolean isHasnext = true;//是否有更多数据

    public PunchingCardRecordViewModel(@NonNull Application application) {
        super(application);
    }
    public ObservableList<PunchingCardRecordItemViewModel> list = new ObservableArrayList<>();

    public void requestPunchingCardRecord(int code) {
        HashMap<String, Object> map = new HashMap<>();
        UserEntity object = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        // Code 8 restarts paging from the start; any other code continues from the cursor the last
        // reply left.
        if (code == 8){
            cursor= 0;
        }
        map.put("uid",object.getData().getUser_login_result().getId());
        map.put("userType",1);
        map.put("cursor",cursor);
        map.put("size",40);
        map.put("token",object.getData().getUser_login_result().getToken());
        RetrofitUtils.getInstace().postOkHttp("punchCard/getPunchCardLogsPager",map,this,PUNCHCARD_GETPUNCHCARD_LOGSPAGER);
    }

    @Override
    public void onSucceedString(String t, int type) {
        switch (type){
            case PUNCHCARD_GETPUNCHCARD_LOGSPAGER:
                PunchCardLogsPagerEntity entity = (PunchCardLogsPagerEntity) ParsingUtils.getInstace().getEntity(t, PunchCardLogsPagerEntity.class);
                // This check runs before the cursor is updated, so only a reply to a cursor-0
                // request clears the old rows. For example, a cursor-0 request that returns
                // nextCursor 40 and 40 rows replaces the list. The next request then sends 40, and
                // its rows are appended.
                if (cursor==0){
                    list.clear();
                }
                cursor = Long.valueOf(entity.getNextCursor());
                for (PunchCardLogsPagerEntity.DataBean bean :entity.getData()){
                    PunchingCardRecordItemViewModel viewModel = new PunchingCardRecordItemViewModel(this,bean);
                    list.add(viewModel);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {

    }

    @Override
    public void onSucceed(Object o, int type) {

    }
}
