/*
 * Shows one tab of approval requests from attendance/getApplyList: status 0 lists pending
 * requests, and any other status lists handled ones. requestDate builds the query from the user
 * and class stored in SPUtils plus status, and its response returns through onSucceedString tagged
 * 106. That method fills mList and uses setLoadingStatus to switch between the list and a loading
 * panel. Loads start on view creation, pull-to-refresh, the retry button and, for the pending tab
 * only, a broadcast. Tapping a row opens a web detail page.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.myapproval.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.entity.approval.LeaveAndReissueCardListEntity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.activity.WebActivity;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.adapter.ConmonItemType;
import com.welvorio.xq.ui.adapter.MultiItemCommonAdapter;
import com.welvorio.xq.ui.view.TopDividerItemDecoration;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 审批
 */
public class ApprovalFragment extends Fragment implements NetCallBack<Object> {
    /**
     * Set in onCreateView and used both to register and to unregister the receiver, so the same
     * context does both.
     */
    private Context mContext;
    /**
     * Shared with mySubmitAdapter as its backing list; a response with code 0 clears it before
     * refilling.
     */
    private List<LeaveAndReissueCardListEntity.DataBean> mList = new ArrayList<>();
    private RecyclerView mFragmentApprovalRecy;
    private MySubmitAdapter mySubmitAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Passed to the adapter in initView; it picks each row's layout from the item's applyType.
     */
    public ApprovalConmonItemType conmonItemType = new ApprovalConmonItemType();
    /**
     * Sent as the status query parameter. It also picks the empty-list message, whether row status
     * labels show, and the isMePost value in detail URLs (0 when status is 0, else 1).
     */
    private int status = 0;
    /**
     * Stays null on any tab whose status is not 0, so onDestroy has nothing to unregister there.
     */
    private BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment rebuilt by the framework gets no setStatus call, so the value saved in
        // onSaveInstanceState is read back; without the key the current status stays.
        if (savedInstanceState != null) {
            status = savedInstanceState.getInt("status", status);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same TAG so Umeng can time the page.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_approval, container, false);
        mContext = getContext();
        initView(inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check stops a repeated onActivityCreated from registering a second receiver.
        if (status == 0 && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // An empty list means no successful non-empty load is on screen, and
                    // setLoadingStatus hides the refresh layout in that case. So the loading panel
                    // is shown and the request sent directly; otherwise the visible refresh layout
                    // runs the refresh.
                    if (mList.isEmpty()) {
                        setLoadingStatus(0, loadingStr);
                        requestDate("attendance/getApplyList", 106);
                    } else {
                        mSmartRefreshLayout.autoRefresh();
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.welvorio.xq.APPROVAL_RECEIVER");
            // mContext is already set here, because onActivityCreated runs after onCreateView.
            mContext.registerReceiver(receiver, intentFilter);
        }
    }

    private View mClLoading, mIvLoadingEmpty, mPbLoading, mBtLoadingRetry;
    private TextView mTvLoadingTip;

    /**
     * The adapter is attached before the first request is sent, so onSucceedString always has an
     * adapter to feed.
     */
    private void initView(View view) {
        mFragmentApprovalRecy = (RecyclerView) view.findViewById(R.id.fragment_approval_recy);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.fragment_approval_srl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        TopDividerItemDecoration topDividerItemDecoration = new TopDividerItemDecoration(mContext, RecyclerView.VERTICAL);
        topDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_recycler_transparent_1));
        mFragmentApprovalRecy.addItemDecoration(topDividerItemDecoration);
        mFragmentApprovalRecy.setLayoutManager(linearLayoutManager);
        mySubmitAdapter = new MySubmitAdapter(getActivity(), mList, conmonItemType);
        mFragmentApprovalRecy.setAdapter(mySubmitAdapter);
        //根据不同角色显示不同的条目
        UserDataEntity.DataBean user_info2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // The stored user decides the first load: only terminal types 2 and 3 request on creation,
        // and other types wait for a refresh, retry or broadcast.
        int terminal_type = user_info2.getTerminal_type();
        if (terminal_type==2 || terminal_type==3) {
            requestDate("attendance/getApplyList", 106);
        }

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDate("attendance/getApplyList", 106);
                // The refresh indicator is closed as soon as the request is sent, not when the
                // response arrives; results still show later through onSucceedString.
                refreshLayout.finishRefresh();
            }
        });
        mClLoading = view.findViewById(R.id.cl_loading);
        mIvLoadingEmpty = view.findViewById(R.id.iv_loading_empty);
        mPbLoading = view.findViewById(R.id.pb_loading);
        mTvLoadingTip = (TextView) view.findViewById(R.id.tv_loading_tip);
        mBtLoadingRetry = view.findViewById(R.id.bt_loading_retry);
        mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0 shows the spinner with the loading text while the same request is sent
                // again.
                setLoadingStatus(0, loadingStr);
                requestDate("attendance/getApplyList", 106);
            }
        });
        // Read only by the retry button and the receiver, which both run after initView has set
        // it.
        loadingStr = getActivity().getString(R.string.str_loading_wait);
    }

    /**
     * Text shown beside the spinner in state 0.
     */
    private String loadingStr;

    /**
     * @param status 0 加载中 1 加载失败 2 加载异常 3 加载完成但数据为空 4 数据加载成功
     */
    private void setLoadingStatus(int status, String msg) {
        // For example, status 3 hides the refresh layout, shows the panel with only the empty
        // image and msg, and hides spinner and retry. Status 2 shows the panel with just msg, and
        // status 4 shows the list and hides the panel.
        mSmartRefreshLayout.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        mClLoading.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mBtLoadingRetry.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mIvLoadingEmpty.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTvLoadingTip.setText(msg);
    }

    @Override
    public void onSucceedString(String t, int type) {
        // Only responses tagged 106 are handled, the code every requestDate call in this class
        // passes.
        if (type == 106) {
            LeaveAndReissueCardListEntity leaveAndReissueCardListEntity = (LeaveAndReissueCardListEntity) ParsingUtils.getInstace().getEntity(t, LeaveAndReissueCardListEntity.class);
            // Any non-zero code leaves mList untouched and shows the server message.
            if (leaveAndReissueCardListEntity.getCode() == 0) {
                mList.clear();
                List<LeaveAndReissueCardListEntity.DataBean> data = leaveAndReissueCardListEntity.getData();
                // For example, two items give state 4 and a list of two rows, while a null or
                // empty data gives state 3 with the message for this tab.
                if (data != null && data.size() != 0) {
                    setLoadingStatus(4, null);
                    mList.addAll(data);
                    mySubmitAdapter.setmData(mList);
                } else {
                    setLoadingStatus(3, status == 0 ? "还没有待审批申请哦" : "还没有已审批申请哦");
                }
            } else {
                // State 2 shows the server's msg with no retry button or spinner.
                setLoadingStatus(2, leaveAndReissueCardListEntity.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {
        // State 1 is the only state that shows the retry button, next to the exception message.
        setLoadingStatus(1, throwable.getMessage());
    }

    /**
     * Binds rows from mList in two shapes, chosen by applyType, through the two-argument convert;
     * the three-argument convert does nothing.
     */
    class MySubmitAdapter extends MultiItemCommonAdapter<LeaveAndReissueCardListEntity.DataBean> {

        public MySubmitAdapter(Context mContext, List mData, ConmonItemType conmonItemType) {
            super(mContext, mData, conmonItemType);
        }

        @Override
        public void convert(BaseViewHolder holder, LeaveAndReissueCardListEntity.DataBean o, int position) {

        }

        @Override
        public void convert(BaseViewHolder holder, LeaveAndReissueCardListEntity.DataBean leave) {
            // Any applyType other than 1 is a reissue-card row, matching getItemViewType, which
            // gives such items the item_myapproval_reissue_card layout.
            if (leave.getApplyType() != 1) {
                final TextView view = (TextView) holder.getView(R.id.item_status_tv);
                holder.setText(R.id.item_proposer_name_tv, leave.getApplyName());
                List<String> list_status = new ArrayList<>();
                list_status.addAll(Arrays.asList(getResources().getStringArray(R.array.leave_remedy_applyStatus)));
                // On the pending tab the status label is hidden, and on the handled tab it shows
                // the item's status.
                if (status == 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);

                    // The item's status indexes the leave_remedy_applyStatus array; status 0 and 2
                    // are drawn orange and status 1 green.
                    view.setText(list_status.get(leave.getStatus()));
                    switch (leave.getStatus()) {
                        case 0:
                            view.setTextColor(getActivity().getResources().getColor(R.color.orange));
                            view.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                            break;
                        case 1:
                            view.setTextColor(getActivity().getResources().getColor(R.color.text_green_color));
                            view.setBackground(getActivity().getResources().getDrawable(R.drawable.border_green_bg));
                            break;
                        case 2:
                            view.setTextColor(getActivity().getResources().getColor(R.color.orange));
                            view.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                            break;
                    }
                }
                //补卡时间
                String time = leave.getTime();
                // Shows no time when time is null or not a number. For example, "1600000000000" is
                // read as milliseconds.
                Date date = new Date();
                try {
                    date.setTime(Long.valueOf(time));
                } catch (Exception e) {
                    date = null;
                }
                holder.setText(R.id.item_lreissuecard_time_tv, "补卡时间：" + (date == null ? "" : DateUtils.dateToString(date, DateUtils.DATE_FORMAT_Gan)));
                // A type of 0 shows the on-duty label, and any other value shows the off-duty
                // label.
                holder.setText(R.id.item_on_and_offduty_tv, leave.getType() == 0 ? getActivity().getString(R.string.be_on_duty) : getActivity().getString(R.string.off_duty));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        Bundle bundle = new Bundle();
                        // The user is read from SPUtils at tap time, not when the row was bound.
                        UserDataEntity.DataBean d = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        // For request id 7 on the handled tab, the query starts
                        // approvalType=1&isMePost=1&rid=7, then adds the user's id, terminal type
                        // and token, and the item's type as isBaby.
                        bundle.putString("url", "https://apph5.example/html/approval/approval_del.html" + "?approvalType=" + 1 + "&isMePost=" +
                                (status == 0 ? 0 : 1)
                                + "&rid=" + leave.getId() +
                                "&Uid=" + d.getId() +
                                "&Utype=" + d.getTerminal_type() +
                                "&token=" + d.getToken() +
                                "&isBaby=" + leave.getType()
                        );
                        // WebActivity is given the address as "url" inside a bundle stored under
                        // "putBundle".
                        intent.putExtra("putBundle", bundle);
                        startActivity(intent);
                    }
                });
            } else {
                // applyType 1 is a leave row, laid out with item_examine.
                holder.setText(R.id.item_examine_proposer_tv, leave.getApplyName());
                final TextView view = (TextView) holder.getView(R.id.item_status_tv);
                List<String> list_status = new ArrayList<>();
                list_status.addAll(Arrays.asList(getResources().getStringArray(R.array.leave_remedy_applyStatus)));
                if (status == 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    view.setText(list_status.get(leave.getStatus()));
                    switch (leave.getStatus()) {
                        case 0:
                            view.setTextColor(getActivity().getResources().getColor(R.color.orange));
                            view.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                            break;
                        case 1:
                            view.setTextColor(getActivity().getResources().getColor(R.color.text_green_color));
                            view.setBackground(getActivity().getResources().getDrawable(R.drawable.border_green_bg));
                            break;
                        case 2:
                            view.setTextColor(getActivity().getResources().getColor(R.color.orange));
                            view.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                            break;
                    }
                }

                TextView view1 = (TextView) holder.getView(R.id.item_examine_leavetype_tv);
                List<String> list = new ArrayList<>();
                list.clear();
                list.addAll(Arrays.asList(getResources().getStringArray(R.array.leave_type_string_array)));
                // The item's leavetype indexes leave_type_string_array, and the empty-string
                // prefix turns the entry into the text set.
                view1.setText("" + list.get(leave.getLeavetype()));
                // Start and end times are epoch milliseconds, formatted with DATE_FORMAT_LEAVE and
                // no prefix.
                setTimeTv(leave.getStarttime(), holder, leave, "", R.id.item_examine_start_time_tv);
                setTimeTv(leave.getEndtime(), holder, leave, "", R.id.item_examine_end_time_tv);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        Bundle bundle = new Bundle();
                        UserDataEntity.DataBean d = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        // Built like the reissue link, but with approvalType=0 and the id sent as
                        // lid instead of rid.
                        bundle.putString("url", "https://apph5.example/html/approval/approval_del.html" + "?approvalType=" + 0 + "&isMePost=" +
                                (status == 0 ? 0 : 1)
                                + "&lid=" + leave.getId() +
                                "&Uid=" + d.getId() +
                                "&Utype=" + d.getTerminal_type() +
                                "&token=" + d.getToken() +
                                "&isBaby=" + leave.getType()
                        );
                        intent.putExtra("putBundle", bundle);
                        startActivity(intent);
                    }
                });

            }
        }

        /**
         * Builds a Date from a millisecond value and writes s followed by the formatted date into
         * the view with id start_time_tv.
         */
        private void setTimeTv(long startTime, BaseViewHolder holder, LeaveAndReissueCardListEntity.DataBean leave, String s, int start_time_tv) {
            Date starttime = new Date(startTime);
            holder.setText(start_time_tv, s + DateUtils.dateToString(starttime, DateUtils.DATE_FORMAT_LEAVE));
        }
    }

    /**
     * Maps each item to a view type and each view type to a layout. For example, applyType 1 gives
     * type 0 and item_examine, and applyType 2 gives type 1 and item_myapproval_reissue_card.
     */
    public class ApprovalConmonItemType implements ConmonItemType<LeaveAndReissueCardListEntity.DataBean> {
        private int typeOne = 0, typeTwo = 1, istypeOne = 0;

        public void setIstypeOne(int istypeOne) {
            this.istypeOne = istypeOne;
        }

        @Override
        public int getLayoutId(int itemType) {
            // Only type 0 gets item_examine; every other value, including 1, gets the reissue-card
            // layout.
            if (itemType == typeOne) {
                return R.layout.item_examine;
            }
            return R.layout.item_myapproval_reissue_card;
        }

        @Override
        public int getItemViewType(int position, LeaveAndReissueCardListEntity.DataBean s) {
            // Any applyType other than 1 falls to typeTwo.
            if (s.getApplyType() == 1) {
                return typeOne;
            } else {
                return typeTwo;
            }
        }
    }


    /**
     * Must be called before the fragment's view is created, because initView may send the first
     * request with this value; it survives recreation through the saved state.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void requestDate(String url, int codeSucceed) {
        // Request headers come from MapUtils; the map below carries the query fields.
        Map<String, Object> stringObjectMap = MapUtils.getInstace().getHeads(BaseApplication.getInstance());
        Map<String, Object> map = new HashMap<>();
        UserDataEntity.DataBean dataBean2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // Terminal type 2 sends cid from the stored user_clazz, or none when no class is stored.
        // Type 3 sends sid, and other types send only status.
        if (dataBean2.getTerminal_type() == 2) {
            UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
            if (clazz != null) {
                map.put("cid", clazz.getId());
            }
        } else if (dataBean2.getTerminal_type() == 3) {
            map.put("sid", dataBean2.getSid());
        }
        map.put("status", status);
        // This fragment is the callback, and codeSucceed comes back as the type that
        // onSucceedString checks.
        RetrofitUtils.getInstace().getOkHttp(stringObjectMap, url, map, this, codeSucceed);
    }

    //统计
    private final String TAG = "ApprovalFragment";

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Only the pending tab reaches this, since only it registers a receiver.
            mContext.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onSucceed(Object o, int type) {

    }
}
