/*
 * Shows a paged list of one child's daily check records, each with a temperature, oral and
 * fingernail result, fetched from daycheck/getChildDayCheckList. onCreateView finds the views,
 * then onActivityCreated runs initData, which reads the arguments, builds the adapter and requests
 * page 1, and then initEvent, which wires up retry, pull to refresh and load more. Every request
 * goes through loadData and requestDate, and the callback branches on type: 8 replaces list, 16
 * appends to it. pageNum is shared by all these paths: load more raises it before its request, and
 * a failed type 16 request lowers it back. setLoadingStatus switches between the refresh layout
 * and the loading panel.
 */
package com.landerio.mla.function.ui.babyhealthy.parents;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.DayCheckListEntity;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnLoadMoreListener;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.MapUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayChecklistFragment extends Fragment {

    /**
     * Used as the page name in the analytics start and end calls.
     */
    private final String TAG = "parents.DayChecklistFragment";

    private Activity mActivity;
    private RecyclerView recyclerView;                     //列表视图
    private SmartRefreshLayout refreshView;                 //刷新组件,基于smartrefreshlayout

    private View mClLoading;                               //数据加载时界面
    private View mIvLoadingEmpty;                          //查询数据为空时界面样式
    private View mPbLoading;                               //数据正在加载
    private TextView mTvLoadingTip;                        //数据异常提示信息
    private View mBtLoadingRetry;                          //重新请求数据按钮

    private String loadingStr;                             //正在加载信息
    /**
     * One-based page index; retry and refresh reset it to 1.
     */
    private int pageNum = 1;
    private String babyId;
    private String babyName;
    /**
     * The adapter's data. A first-page load replaces it with the response list, load more appends
     * to it, and each successful response passes it to the adapter through setmData.
     */
    private List<DayCheckListEntity.DataBean.ListBean> list;
    private BaseRecyclerAdapter<DayCheckListEntity.DataBean.ListBean> adapter;
    /**
     * Built on the first loadData and reused, so childId and pageSize are fixed at that first call
     * and only pageNum changes afterwards.
     */
    private HashMap<String, Object> map;


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible stretch of the page is reported once.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_checklist, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        refreshView = view.findViewById(R.id.refresh_view);

        mClLoading = view.findViewById(R.id.cl_loading);
        mIvLoadingEmpty = view.findViewById(R.id.iv_loading_empty);
        mPbLoading = view.findViewById(R.id.pb_loading);
        mTvLoadingTip = view.findViewById(R.id.tv_loading_tip);
        mBtLoadingRetry = view.findViewById(R.id.bt_loading_retry);

        // Kept for resources and request headers, which the adapter and callback use later.
        mActivity = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first so that list and adapter exist before any listener set in initEvent
        // can call loadData.
        initData();
        initEvent();
    }

    /**
     * 初始化加载所需的数据
     */
    public void initData() {
        loadingStr = getActivity().getString(R.string.str_loading_wait);

        // The arguments must contain BabyId, which is sent as childId.
        babyId = getArguments().getString("BabyId");
        babyName = getArguments().getString("BabyName");
        list = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.line_divider));
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new BaseRecyclerAdapter<DayCheckListEntity.DataBean.ListBean>(getActivity(), R.layout.item_parent_day_checklist, list) {
            @Override
            public void convert(BaseViewHolder holder, DayCheckListEntity.DataBean.ListBean bean, final int position) {
                holder.setText(R.id.tv_date, "检查时间：" + bean.getDay());
                holder.setText(R.id.tv_teacher, bean.getTeacherName());


                // Every status field in a row is set in both branches because row views are
                // reused: 0 shows a gray "未见异常" and hides and clears the message, and any other
                // value shows a red "发现异常" with the anomaly text. INVISIBLE keeps the message's
                // space in the layout.
                if (bean.getTemperatureStatus() == 0) {
                    holder.setText(R.id.tv_temperature_status, "未见异常");
                    ((TextView) holder.getView(R.id.tv_temperature_status)).setTextColor(mActivity.getResources().getColor(R.color.gray));
                    TextView textView = (TextView) holder.getView(R.id.tv_temperature_msg);
                    textView.setVisibility(View.INVISIBLE);
                    textView.setText("");
                } else {
                    holder.setText(R.id.tv_temperature_status, "发现异常");
                    ((TextView) holder.getView(R.id.tv_temperature_status)).setTextColor(mActivity.getResources().getColor(R.color.text_red_color));
                    TextView textView = (TextView) holder.getView(R.id.tv_temperature_msg);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(bean.getTemperatureAnomalies());
                }

                // The oral and fingernail results below follow the same rule as temperature.
                if (bean.getOralStatus() == 0) {
                    holder.setText(R.id.tv_oral_status, "未见异常");
                    ((TextView) holder.getView(R.id.tv_oral_status)).setTextColor(mActivity.getResources().getColor(R.color.gray));
                    TextView textView = (TextView) holder.getView(R.id.tv_oral_msg);
                    textView.setVisibility(View.INVISIBLE);
                    textView.setText("");
                } else {
                    holder.setText(R.id.tv_oral_status, "发现异常");
                    ((TextView) holder.getView(R.id.tv_oral_status)).setTextColor(mActivity.getResources().getColor(R.color.text_red_color));
                    TextView textView = (TextView) holder.getView(R.id.tv_oral_msg);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(bean.getOralAnomalies());
                }

                if (bean.getFingernailStatus() == 0) {
                    holder.setText(R.id.tv_fingernail_status, "未见异常");
                    ((TextView) holder.getView(R.id.tv_fingernail_status)).setTextColor(mActivity.getResources().getColor(R.color.gray));
                    TextView textView = (TextView) holder.getView(R.id.tv_fingernail_msg);
                    textView.setVisibility(View.INVISIBLE);
                    textView.setText("");
                } else {
                    holder.setText(R.id.tv_fingernail_status, "发现异常");
                    ((TextView) holder.getView(R.id.tv_fingernail_status)).setTextColor(mActivity.getResources().getColor(R.color.text_red_color));
                    TextView textView = (TextView) holder.getView(R.id.tv_fingernail_msg);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(bean.getFingernailAnomalies());
                }
            }

            @Override
            public void convert(BaseViewHolder holder, DayCheckListEntity.DataBean.ListBean bean) {
            }
        };
        recyclerView.setAdapter(adapter);

        // 8: 首次加载/刷新, 16: 加载更多
        loadData(8);
    }


    private void initEvent() {
        mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the spinner panel, starts again from page 1, and turns load more
                // back on, since an earlier last-page response may have turned it off.
                setLoadingStatus(0, loadingStr);
                pageNum = 1;
                refreshView.setEnableLoadMore(true);
                loadData(8);
            }
        });

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh does the same reset as retry but keeps the list on screen behind the
                // refresh indicator.
                pageNum = 1;
                refreshView.setEnableLoadMore(true);
                loadData(8);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so loadData sends the next page; both failure paths
                // lower it back.
                pageNum++;
                loadData(16);
            }
        });
    }

    /**
     * 设置组件加载状态
     * 0 加载中，1 失败可重试，2 异常提示，3 空数据，4 正常
     *
     * @param status
     * @param tip
     */
    private void setLoadingStatus(int status, String tip) {
        // Only status 4 shows the list. Every other status shows the loading panel, with the
        // spinner only at 0, the retry button only at 1 and the empty image only at 3, so status 2
        // shows just the tip text.
        refreshView.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        mClLoading.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mBtLoadingRetry.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mIvLoadingEmpty.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTvLoadingTip.setText(tip);
    }

    private void loadData(int type) {
        if (map == null) {
            map = new HashMap<>();
            map.put("childId", babyId);
            map.put("pageSize", 20);
        }
        // Rewritten on every call so the shared map always carries the current page.
        map.put("pageNum", pageNum);

        requestDate("daycheck/getChildDayCheckList", map, type);
    }


    public void requestDate(String url, Map<String, Object> map, int type) {
        // Headers are built fresh for each request from the activity.
        Map<String, Object> heads = MapUtils.getInstace().getHeads(mActivity);
        // The callback's own type parameter shadows requestDate's; it is the value the callback
        // branches on.
        RetrofitUtils.getInstace().getOkHttp(heads, url, map, new NetCallBack<DayCheckListEntity>() {
            @Override
            public void onSucceed(DayCheckListEntity response, int type) {
                // Both finish calls run on every response, because the same callback serves
                // refresh and load more.
                refreshView.finishRefresh();
                refreshView.finishLoadMore();

                if (type == 8) {
                    if (response.getCode() == 0) {
                        DayCheckListEntity.DataBean dataBean = response.getData();
                        List<DayCheckListEntity.DataBean.ListBean> lists = dataBean.getList();

                        // An empty first page shows the empty state with this tip and leaves list
                        // as it was.
                        if (lists.size() == 0) {
                            setLoadingStatus(3, "还没有晨检信息哦");
                        } else {
                            // The old list is emptied and then replaced by the response's list
                            // object, so later load-more results are appended to that object.
                            list.clear();
                            list = lists;
                            setLoadingStatus(4, null);
                        }
                        // Load more stays on only while the server reports that this is not the
                        // last page.
                        refreshView.setEnableLoadMore(!dataBean.isIsLastPage());

                    } else {
                        // A nonzero code on a first page shows the server message as status 2,
                        // with no retry button.
                        setLoadingStatus(2, response.getMsg());
                    }
                } else {
                    if (response.getCode() == 0) {
                        DayCheckListEntity.DataBean dataBean = response.getData();
                        List<DayCheckListEntity.DataBean.ListBean> lists = dataBean.getList();
                        list.addAll(lists);
                        refreshView.setEnableLoadMore(!dataBean.isIsLastPage());
                    } else {
                        // A failed load more puts the page back, so the next attempt asks for the
                        // same page: pageNum 3 drops to 2 and the next onLoadMore raises it to 3
                        // again.
                        pageNum--;
                    }
                }

                // Runs after every response branch, including nonzero codes.
                adapter.setmData(list);
            }

            @Override
            public void onError(Throwable e, int type) {
                refreshView.finishRefresh();
                refreshView.finishLoadMore();
                // Only load more is undone, because refresh and retry have already set pageNum to
                // 1.
                if (type == 16) {
                    pageNum--;
                }
                e.printStackTrace();
                // The failure panel with a retry button appears only when no rows are held;
                // otherwise the rows already loaded stay visible.
                if (list.size() == 0) {
                    setLoadingStatus(1, e.getMessage());
                }
            }

            @Override
            public void onSucceedString(String entity, int type) {

            }
        }, type);
    }
}
