/*
 * Backs one pager tab of the audit list by posting a paged request as soon as it is built. The
 * constructor picks the endpoint from type and calls request, which sends the user token, a page
 * size of 10 and the cursor through RetrofitUtils, with this object as the callback. Type 28 goes
 * to the timeline endpoint and every other type goes to the complaints endpoint. The success
 * callbacks are empty, and errors are only logged.
 */
package com.welvorio.xq.merlotmoment.ui.audit.viewpage;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.audit.viewpage.item.MerlotMomentAuditItemViewModel;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewPageItemViewModel extends ItemViewModel implements NetCallBack<Object> {
    /**
     * Paging cursor sent with each request. It is reset to 0 when isRefresh is 8, and nothing in
     * this class moves it forward.
     */
    private long nextCursor = 0;

    private String TAG = "ViewPageItemViewModel";

    private int type;
    public ViewPageItemViewModel(@NonNull BaseViewModel viewModel, int type) {
        super(viewModel);
        this.type = type;

        if (type==28){
            request("timeline/schoolWaitForCheckTimeline",8,type);
        }else {
            request("complain/getComplaints",8,type);
        }

    }

    /**
     * An isRefresh of 8 starts over from cursor 0, and any other value reuses the current cursor.
     * The type is handed on to postOkHttp with the request.
     */
    public void request(String url, int isRefresh,int type){

        if (isRefresh == 8) {
            nextCursor = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("user_token"));
        map.put("size", 10);
        map.put("cursor", nextCursor);
        RetrofitUtils.getInstace().postOkHttp(url,map,this,type);
    }

    @Override
    public void onSucceed(Object entity, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {

    }

    @Override
    public void onError(Throwable throwable, int type) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }

    //给RecyclerView添加ObservableList
    public ObservableList<MerlotMomentAuditItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MerlotMomentAuditItemViewModel> itemBinding = ItemBinding.of(BR.item,R.layout.item_merlotmoment_group);
    //RecyclerView的适配器
    public final BindingRecyclerViewAdapter<MerlotMomentAuditItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
}
