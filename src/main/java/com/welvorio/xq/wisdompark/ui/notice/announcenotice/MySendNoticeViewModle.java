/*
 * Drives the list of notices the user has sent. inItData wires a RecyclerView adapter plus
 * pull-to-refresh and load-more listeners, and requestDate posts paged requests to
 * notice/getPublishNoticePage. The NetCallBack methods merge replies into mData and set
 * loadingStatus and loadingTip for the page state. The status field records what is in flight (8
 * first page, 16 next page, -1 delete) and picks how a reply is handled. inItData reads the
 * activity set earlier and must run before any request, since the callbacks use the adapter and
 * refresh layout it stores.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnLoadMoreListener;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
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

/**
 * Function: 我发的通知
 * Remark: 我发的通知
 */
public class MySendNoticeViewModle extends BaseViewModel implements NetCallBack<Object>, NoticeAllAdapter.CallBack {
    private long noticeId = 0;
    private int positon = -1;
    private NoticeEntity.DataBean.ListBean deleteItem;
    /**
     * Page to fetch next: reset to 1 on refresh and replaced by the server's nextPage after each
     * list reply.
     */
    private int nextPageNum = 1;
    private Activity activity;
    private RecyclerView reView;
    private ArrayList<NoticeEntity.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Set to -1 during a delete, which matches neither the refresh nor the load-more branch in the
     * callbacks.
     */
    private int status = 8;// 开始自动刷新，也是请求首页
    private String loadingStr = BaseApplication.getInstance().getString(R.string.str_loading_wait);
    /**
     * notifyData also uses 2 for a non-zero server code and 3 for an empty first page.
     */
    public ObservableInt loadingStatus = new ObservableInt(0);//请求状态  0-加载中  1-加载出错  4-加载成功
    public ObservableField<String> loadingTip = new ObservableField<>(loadingStr);//请求数据的时候显示的消息
    public BindingCommand onRetry = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadingStatus.set(0);
            loadingTip.set(loadingStr);
            // Retry always refetches the first page, clearing the list once the reply arrives.
            requestDate("notice/getPublishNoticePage", 145, 8);
        }
    });

    private NoticeAllAdapter mAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;

    public MySendNoticeViewModle(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置Activity实例
     *
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 初始化界面数据
     *
     */
    public void inItData(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        reView = recyclerView;
        mSmartRefreshLayout = refreshLayout;
        mData = new ArrayList<>();
        mAdapter = new NoticeAllAdapter(mData, false, activity);
        mAdapter.setType(1);
        mAdapter.setCallBack(this);
        reView.setLayoutManager(new LinearLayoutManager(getApplication(), LinearLayoutManager.VERTICAL, false));
        reView.setAdapter(mAdapter);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Once data has been shown it stays visible during a pull-to-refresh; otherwise
                // the page returns to the loading state.
                if (loadingStatus.get() != 4) {
                    loadingStatus.set(0);
                }
                requestDate("notice/getPublishNoticePage", 145, 8);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Status 16 keeps nextPageNum and makes the reply append to the list instead of
                // clearing it.
                requestDate("notice/getPublishNoticePage", 145, 16);
            }
        });
    }

    //请求数据
    public void requestDate(String url, int type, int status) {
        Map<String, Object> map = new HashMap<>();
        if (status == 8) {//首页刷新
            this.status = 8;
            nextPageNum = 1;
        } else {//加载更多
            this.status = 16;
            // If the last reply left nextPageNum at 0, loading more asks for page 2.
            if (nextPageNum == 0) {
                nextPageNum = 2;
            }

        }
        // Pages hold 10 items, so pageNum 1 covers items 1 to 10 and pageNum 2 covers items 11 to
        // 20.
        map.put("pageSize", 10);
        map.put("pageNum", nextPageNum);
        Map<String, Object> head = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(head, url, map, this, type);
    }

    /**
     * 3.通知数据适配
     *
     */
    private void notifyData(String respone) {
        NoticeEntity entity = (NoticeEntity) ParsingUtils.getInstace().getEntity(respone, NoticeEntity.class);
        List<NoticeEntity.DataBean.ListBean> newList = null;
        if (entity.getData() != null) {
            // The server's nextPage decides which page the next load-more requests.
            nextPageNum = entity.getData().getNextPage();
            newList = entity.getData().getList();
        }
        // Page-state changes apply only to first-page loads; a failed or empty load-more leaves
        // loadingStatus unchanged.
        if (status == 8) {
            if (entity.getCode() != 0) {
                loadingStatus.set(2);
                loadingTip.set(entity.getMsg());
            } else if (newList == null || newList.size() == 0) {
                loadingStatus.set(3);
                loadingTip.set("还没有发布哦");
            } else {
                loadingStatus.set(4);
            }
        }
        // A missing or empty list marks load-more as exhausted, even on a first-page load.
        if (newList == null || newList.size() == 0 ) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            mAdapter.setmData(mData);
        } else {
            mData.addAll(newList);
            noticeId = mData.get(mData.size() - 1).getId();
            mAdapter.setmData(mData);
        }
    }

    @Override
    public void onSucceedString(String t, int type) {
        // Type 10 is a delete reply. For list replies, a first-page result clears mData before
        // notifyData appends, so a refresh replaces the list rather than duplicating it.
        if (type != 10 && status == 8) {//首页刷新
            mData.clear();
            mSmartRefreshLayout.finishRefresh();
        }
        if (type != 10 && status == 16) {//加载更多
            mSmartRefreshLayout.finishLoadMore();
        }
        if (type == 10) {
            dismissDialog();
            // Removes the item captured in onItemClick by object rather than by index. An emptied
            // list switches to the empty state.
            mData.remove(deleteItem);
            mAdapter.notifyDataSetChanged();
            if (mData.isEmpty()) {
                loadingStatus.set(3);
                loadingTip.set("还没有发布哦");
            }
            if (onDeleteItemListener != null) {
                onDeleteItemListener.onDeleteItem();
            }

        } else {
            notifyData(t);
        }
    }

    @Override
    public void onSucceed(Object o, int type) {

    }

    @Override
    public void onError(Throwable throwable, int type) {
        // A failed delete only closes the progress dialog and leaves the list untouched.
        if (type == 10) {
            dismissDialog();
            return;
        }
        // Only a failed first-page load shows the error state with the exception message; a failed
        // load-more just stops the footer.
        if (status == 8) {
            mSmartRefreshLayout.finishRefresh();
            loadingStatus.set(1);
            loadingTip.set(throwable.getMessage());
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    private OnDeleteItemListener onDeleteItemListener;

    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    public interface OnDeleteItemListener {
        void onDeleteItem();
    }

    /**
     * 6.Item的删除回调
     *
     * @param id       通知id
     * @param position 列表位置
     */
    @Override
    public void onItemClick(int id, int position) {
        positon = position;
        // Taken from mData by position so the same object can be removed once the server confirms
        // the delete.
        deleteItem = mData.get(position);
        this.status = -1;
        Map<String, Object> head = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> map = new HashMap<>();
        map.put("noticeId", id);
        RetrofitUtils.getInstace().getOkHttp(head, "notice/delete", map, this, 10);
        showDialog("删除中");
    }
}
