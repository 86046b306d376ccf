/*
 * Loads pages of notices for the current user and feeds them to a NoticeAllAdapter inside a
 * SmartRefreshLayout. setActivity must be called before inItData, because the adapter needs an
 * Activity for its context. Pull-to-refresh and load-more both call requestDate, which stores the
 * mode in status (8 for refresh, 16 for load-more) and posts the user's school, class, page size
 * and paging cursor. The network layer replies through onSucceedString or onError, which close the
 * refresh or load-more animation for the current mode. notifyData then appends the page and moves
 * the cursor, and on a refresh sets loadingStatus and loadingTip for the bound view.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnLoadMoreListener;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.notice.NoticeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class NoticeAllPageViewModel extends BaseViewModel implements NetCallBack<Object> {
    private NoticeAllAdapter mAdapter;
    private ArrayList<NoticeEntity.DataBean.ListBean> mData = new ArrayList<>();
    private Activity activity;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView reView;
    private String loadingStr = BaseApplication.getInstance().getString(R.string.str_loading_wait);
    public ObservableInt loadingStatus = new ObservableInt(0);
    public ObservableField<String> loadingTip = new ObservableField<>(loadingStr);
    /**
     * Set by requestDate; 8 marks a refresh and 16 a load-more, and it decides which
     * SmartRefreshLayout animation is closed and whether the list is cleared.
     */
    private int status = 8;

    public NoticeAllPageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSucceedString(String respone, int url) {
        // On a refresh the old rows are dropped before the new page is parsed, so the first page
        // starts an empty list.
        if (status == 8) {
            mData.clear();
            mSmartRefreshLayout.finishRefresh();
        }

        if (status == 16) {
            mSmartRefreshLayout.finishLoadMore();
        }

        // Replies for 145 fall through to 146, so both are parsed the same way, and any parse
        // exception is passed to onError.
        switch (url) {
            case 145:

            case 146:
                try {
                    Log.e(TAG, respone);
                    notifyData(respone);
                } catch (Exception e) {
                    onError(e, url);
                }
                break;
        }
    }


    @Override
    public void onSucceed(Object data, int url) {

    }

    @Override
    public void onError(Throwable e, int url) {
        // Only a failed refresh updates the page state, to 1 with the exception message; a failed
        // load-more just stops its spinner and keeps the rows already shown.
        if (status == 8) {
            mSmartRefreshLayout.finishRefresh();
            loadingStatus.set(1);
            loadingTip.set(e.getMessage());
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }

    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void inItData(RecyclerView recyclerView, SmartRefreshLayout mSmartRefreshLayout) {
        this.reView = recyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;

        // The adapter gets this same list object, so the clear and addAll calls in later replies
        // change the adapter's data directly.
        mData = new ArrayList<>();
        mAdapter = new NoticeAllAdapter(mData, true, activity);

        reView.setLayoutManager(new LinearLayoutManager(getApplication(), LinearLayoutManager.VERTICAL, false));
        reView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Both listeners request the same endpoint and differ only in mode: 8 resets the
                // cursor, 16 continues from it.
                requestDate("notice/getAllPage", 145, 8);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestDate("notice/getAllPage", 145, 16);
            }
        });
    }

    private String TAG = "NoticeAllPageViewModel";

    /**
     * On a refresh, a non-zero code sets state 2 with the server message, an empty page sets 3
     * with a "no notices yet" tip, and rows set 4.
     */
    private void notifyData(String respone) {
        NoticeEntity entity = (NoticeEntity) ParsingUtils.getInstace().getEntity(respone, NoticeEntity.class);
        List<NoticeEntity.DataBean.ListBean> list = entity.getData() == null ? null : entity.getData().getList();
        if (status == 8) {
            if (entity.getCode() != 0) {
                loadingStatus.set(2);
                loadingTip.set(entity.getMsg());
            } else if (list == null || list.size() == 0) {
                loadingStatus.set(3);
                loadingTip.set("还没有通知哦");
            } else {
                loadingStatus.set(4);
            }

        }
        // An empty or missing page tells the layout there is no more data but still refreshes the
        // adapter, which clears the view after a refresh.
        if (list == null || list.size() == 0) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            mAdapter.setmData(mData);
        } else {
            mData.addAll(list);
            // The last loaded notice's id becomes the cursor sent as noticeId in the next
            // load-more request.
            noticeId = mData.get(mData.size() - 1).getId();
            mAdapter.setmData(mData);
        }
    }

    /**
     * Paging cursor: 0 on a refresh, otherwise the id of the last notice received.
     */
    private long noticeId = 0;

    public BindingCommand onRetry = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Puts the page back into the loading state with the loading text before refreshing
            // again.
            loadingStatus.set(0);
            loadingTip.set(loadingStr);
            requestDate("notice/getAllPage", 145, 8);
        }
    });

    /**
     * The status argument sets the mode; any value other than 8 is treated as a load-more and
     * keeps the current cursor.
     */
    public void requestDate(String url, int type, int status) {
        if (status == 8) {
            noticeId = 0;
            this.status = 8;
        } else {
            this.status = 16;
        }
        Map<String, Object> params = new HashMap<>();
        // The logged-in user's data must be stored under "user_info2", since its school id is read
        // without a null check.
        UserDataEntity.DataBean user_info2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (type == 145) {
            params.put("sid", user_info2.getSid());
            int terminal_type = user_info2.getTerminal_type();
            // Terminal type 0 sends no class id; type 1 uses the stored child's class id, types 2
            // and 3 the stored class id, and either is skipped if nothing is stored.
            switch (terminal_type) {
                case 0:
                    break;
                case 1:
                    UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                    if (child != null) {
                        params.put("cid", child.getClazzId());
                    }
                    break;
                case 2:
                case 3:
                    UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                    if (clazzesBean != null) {
                        params.put("cid", clazzesBean.getId());
                    }
                    break;
            }


        }
        // Every request asks for 10 notices after the current cursor.
        params.put("pageSize", 10);
        params.put("noticeId", noticeId);
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads, url, params, this, type);
    }
}
