/*
 * Shows the current user's submitted leave and card-reissue requests in a pull-to-refresh list.
 * Every load (first display, pull-down, tag click, retry, setPageType, broadcast) goes through
 * requestDate, and the answer comes back to onSucceedString through the NetCallBack interface with
 * request type 107. The response is filtered by PageType in screenList, copied into mlist and
 * handed to MySubmitAdapter, which picks a layout per row through MySubmitConmonItemType.
 * setLoadingStatus switches between loading, retry, error, empty and list panels by integer code.
 * A broadcast receiver registered in onActivityCreated triggers a reload when its action arrives.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.submit;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.FragmentMySubmitBinding;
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
import com.welvorio.xq.utils.UMCountUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = "/clock/meSubmit")
public class MySubmitFragment extends BaseFragment<FragmentMySubmitBinding, MySubmitViewModel> implements NetCallBack<Object> {

    /**
     * Set in initContentView; used for the divider drawable and for both registering and
     * unregistering the broadcast receiver.
     */
    private Context mContext;
    /**
     * LEAVE and REISSUE_CARD equal the applyType values that screenList keeps; ALL turns filtering
     * off.
     */
    private static final int ALL = 0;
    public static final int LEAVE = 1;
    public static final int REISSUE_CARD = 2;
    /**
     * Current filter; read only when a response arrives, so a change takes effect on the next
     * request.
     */
    private int PageType = ALL;
    private final String TAG = "MySubmitFragment";

    private MySubmitAdapter mySubmitAdapter;
    private RecyclerView mMysubmitContentRecy;
    /**
     * Same list instance given to the adapter; cleared and refilled on each successful response
     * whose data is non-null.
     */
    List<LeaveAndReissueCardListEntity.DataBean> mlist = new ArrayList<>();
    public MySubmitConmonItemType conmonItemType = new MySubmitConmonItemType();


    @Override
    public void onResume() {
        // Starts analytics page tracking under TAG and counts the "my_commit" event each time the
        // page resumes.
        super.onResume();
        //友盟统计模块
        MobclickAgent.onPageStart(TAG);
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "my_commit");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    /**
     * Needs binding to exist, so call only after the view is created. Shows the tag bar with a
     * label, then refetches so the new filter is applied. A value other than LEAVE or REISSUE_CARD
     * still shows the bar but keeps its previous label.
     */
    public void setPageType(int pageType) {
        this.PageType = pageType;
        binding.rlTaglayout.setVisibility(View.VISIBLE);
        binding.guide1.setVisibility(View.VISIBLE);
        if (pageType == LEAVE) {
            binding.tvTag.setText(R.string.my_clock_leave);
        } else if (pageType == REISSUE_CARD) {
            binding.tvTag.setText(R.string.my_clock_card_reissue);
        }
        requestDate("attendance/getMyApplyList", 107);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        return R.layout.fragment_my_submit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The adapter receives mlist itself, so later changes to mlist are what it displays.
        mySubmitAdapter = new MySubmitAdapter(getActivity(), mlist, conmonItemType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        TopDividerItemDecoration itemDecoration = new TopDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_recycler_transparent_9));
        binding.mysubmitContentRecy.addItemDecoration(itemDecoration);
        binding.mysubmitContentRecy.setLayoutManager(layoutManager);
        binding.mysubmitContentRecy.setAdapter(mySubmitAdapter);
        requestDate("attendance/getMyApplyList", 107);
        //-----------------------------下拉刷新
        binding.mysubmitRefreshRecy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDate("attendance/getMyApplyList", 107);
                // The refresh indicator is ended right after the request is issued, not when the
                // response arrives.
                refreshLayout.finishRefresh(500);
            }
        });
        //--------------点击标签事件-----------
        binding.rlTaglayout.setVisibility(View.GONE);
        binding.rlTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlTaglayout.setVisibility(View.GONE);
                // Tapping the tag clears the filter back to ALL and reloads the full list.
                PageType = ALL;
                requestDate("attendance/getMyApplyList", 107);
            }
        });
        binding.btLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 shows the spinner while the retried request runs.
                setLoadingStatus(0, getString(R.string.str_loading_wait));
                requestDate("attendance/getMyApplyList", 107);
            }
        });
    }

    /**
     * Status codes: 0 spinner, 1 retry button (network error), 2 tip only (server error), 3 empty
     * image, 4 list shown. For example, status 3 hides the refresh layout, shows the loading panel
     * with only the empty image and tip, and hides spinner and retry.
     */
    private void setLoadingStatus(int status, String tip) {
        binding.mysubmitRefreshRecy.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        binding.clLoading.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        binding.pbLoading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        binding.btLoadingRetry.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        binding.ivLoadingEmpty.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        binding.tvLoadingTip.setText(tip);
    }

    /**
     * Maps each row to a view type and each view type to a layout, for the multi-type adapter.
     */
    class MySubmitConmonItemType implements ConmonItemType<LeaveAndReissueCardListEntity.DataBean> {
        private int istypeOne = 0;
        private int typeOne = 0;
        private int typeTwo = 1;

        public void setIstypeOne(int istypeOne) {
            this.istypeOne = istypeOne;
        }

        @Override
        public int getLayoutId(int viewtype) {
            if (viewtype == typeOne) {
                return R.layout.item_leave;
            } else {
                return R.layout.item_reissue_card;
            }
        }

        @Override
        public int getItemViewType(int position, LeaveAndReissueCardListEntity.DataBean entity) {
            // applyType 1 gives view type 0 (leave layout); any other value, including 2, gives
            // view type 1 (reissue layout).
            if (entity.getApplyType() == 1) {
                return typeOne;
            } else {
                return typeTwo;
            }
        }
    }

    @Override
    public void onSucceedString(String result, int type) {
        // Only request type 107 is handled; other types are ignored.
        switch (type) {
            case 107:
                LeaveAndReissueCardListEntity list2 = (LeaveAndReissueCardListEntity) ParsingUtils.getInstace().getEntity(result, LeaveAndReissueCardListEntity.class);
                // Code 0 means success; any other code shows the server's message with status 2.
                if (list2.getCode() == 0) {
                    List<LeaveAndReissueCardListEntity.DataBean> data = list2.getData();
                    // When data is null, neither the list nor the loading state is changed.
                    if (data != null) {
                        mlist.clear();
                        // The empty check is on the unfiltered data, so a filter that removes
                        // every item still shows status 4 with an empty list.
                        if (data.isEmpty()) {
                            setLoadingStatus(3, "还没有提交过审批哦");
                        } else {
                            setLoadingStatus(4, null);
                            List<LeaveAndReissueCardListEntity.DataBean> newlist = screenList(data);
                            mlist.addAll(newlist);
                            // Jumps back to the top so a reloaded or refiltered list starts at its
                            // first row.
                            binding.mysubmitContentRecy.scrollToPosition(0);
                            mySubmitAdapter.setmData(mlist);
                        }
                    }
                } else {
                    setLoadingStatus(2, list2.getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSucceed(Object result, int type) {

    }

    @Override
    public void onError(Throwable message, int type) {
        // Status 1 shows the retry button with the throwable's message as the tip.
        setLoadingStatus(1, message.getMessage());
    }

    /**
     * 请求数据
     */
    public void requestDate(String url, int type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getActivity());
        Map<String, Object> pageParams = new HashMap<String, Object>();
        // 带上当前孩子的 childId
        UserDataEntity.DataBean user_info2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // Expects a stored user_info2 object. For terminal type 1, the stored child's id is sent
        // as childId when a child is stored.
        if (user_info2.getTerminal_type() == 1) {
            UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
            if (child != null) {
                pageParams.put("childId", child.getId());
            }
        }
        RetrofitUtils.getInstace().getOkHttp(heads, url, pageParams, this, type);
    }

    /**
     * 筛选类型
     */
    public List<LeaveAndReissueCardListEntity.DataBean> screenList(List<LeaveAndReissueCardListEntity.DataBean> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        if (PageType == ALL) {
            return list;
        }
        if (PageType == LEAVE) {
            List<LeaveAndReissueCardListEntity.DataBean> newlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getApplyType() == 1) {
                    newlist.add(list.get(i));
                }
            }
            return newlist;
        }
        if (PageType == REISSUE_CARD) {
            List<LeaveAndReissueCardListEntity.DataBean> newlist = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getApplyType() == 2) {
                    newlist.add(list.get(i));
                }
            }
            return newlist;
        }
        return new ArrayList<>();
    }

    /*******************我的提交（显示）adapter***********************************/
    class MySubmitAdapter extends MultiItemCommonAdapter<LeaveAndReissueCardListEntity.DataBean> {
        public MySubmitAdapter(Context context, List list, ConmonItemType confmItemType) {
            super(context, list, confmItemType);
        }

        /**
         * Left empty; rows are rendered by the two-argument overload below.
         */
        @Override
        public void convert(BaseViewHolder holder, LeaveAndReissueCardListEntity.DataBean entity, int position) {
        }

        @Override
        public void convert(BaseViewHolder holder, final LeaveAndReissueCardListEntity.DataBean entity) {
            // Leave rows read status; reissue rows read applyStatus. Both index the same status
            // string array.
            if (entity.getApplyType() == 1) {
                TextView beprocessed_tv = (TextView) holder.getView(R.id.item_be_processed_tv);
                List<String> statusList = new ArrayList<>();    //数组集合
                statusList.addAll(Arrays.asList(getResources().getStringArray(R.array.leave_remedy_applyStatus)));
                // status is used as an index into the status array. Values 0 and 2 are drawn
                // orange and 1 green; other values leave color and background as they were.
                beprocessed_tv.setText(statusList.get(entity.getStatus()));
                switch (entity.getStatus()) {
                    case 0:
                        beprocessed_tv.setTextColor(getActivity().getResources().getColor(R.color.orange));
                        beprocessed_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                        break;
                    case 1:
                        beprocessed_tv.setTextColor(getActivity().getResources().getColor(R.color.text_green_color));
                        beprocessed_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.border_green_bg));
                        break;
                    case 2:
                        beprocessed_tv.setTextColor(getActivity().getResources().getColor(R.color.orange));
                        beprocessed_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                        break;
                    default:
                        break;
                }
                //------------请假类型-----------
                TextView leaveType_tv = (TextView) holder.getView(R.id.item_leave_type_tv);
                statusList.clear();    //数组集合
                statusList.addAll(Arrays.asList(getResources().getStringArray(R.array.leave_type_string_array)));
                // leavetype is used as an index into the leave-type string array.
                leaveType_tv.setText("请假类型：" + statusList.get(entity.getLeavetype()));
                setTimeTv(entity.getStarttime(), holder, entity, "开始时间：", R.id.item_starttime_tv);
                setTimeTv(entity.getEndtime(), holder, entity, "结束时间：", R.id.item_endtime_tv);
                //-------------点击事件-------------------------
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens WebActivity with the detail page address under "url", inside the
                        // "putBundle" extra. isMePost is 0 when status is 1 and 1 otherwise; lid
                        // is the item id; user id, terminal type and token come from the stored
                        // user; isBaby is the item's type.
                        LeaveAndReissueCardListEntity.DataBean leave = entity;
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        Bundle bundle = new Bundle();
                        UserDataEntity.DataBean user_info2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        bundle.putString("url", "https://apph5.example/html/approval/approval_del.html?approvalType=0"
                                + "&isMePost=" + (leave.getStatus() == 1 ? 0 : 1)
                                + "&lid=" + leave.getId()
                                + "&Uid=" + user_info2.getId()    //用户id
                                + "&Utype=" + user_info2.getTerminal_type()
                                + "&token=" + user_info2.getToken()
                                + "&isBaby=" + leave.getType()
                        );
                        intent.putExtra("putBundle", bundle);
                        startActivity(intent);
                    }
                });
            } else {
                // Reissue rows use different view ids from leave rows because they come from the
                // item_reissue_card layout.
                TextView beprocessed_tv = (TextView) holder.getView(R.id.item_status_tv);
                List<String> statusList = new ArrayList<>();
                statusList.addAll(Arrays.asList(getResources().getStringArray(R.array.leave_remedy_applyStatus)));
                beprocessed_tv.setText(statusList.get(entity.getApplyStatus()));
                switch (entity.getApplyStatus()) {
                    case 0:
                        beprocessed_tv.setTextColor(getActivity().getResources().getColor(R.color.orange));
                        beprocessed_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                        break;
                    case 1:
                        beprocessed_tv.setTextColor(getActivity().getResources().getColor(R.color.text_green_color));
                        beprocessed_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.border_green_bg));
                        break;
                    case 2:
                        beprocessed_tv.setTextColor(getActivity().getResources().getColor(R.color.orange));
                        beprocessed_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.border_orange_bg));
                        break;
                    default:
                        break;
                }
                //---------------时间----------
                String time = entity.getTime();
                // If time is null or not a number, Long.valueOf throws, the exception is
                // caught, and no time is shown.
                Date date = new Date();
                try {
                    date.setTime(Long.valueOf(time));
                } catch (Exception e) {
                    date = null;
                }
                // The parsed time is formatted with DATE_FORMAT_Gan; an empty string follows the
                // label when parsing failed.
                holder.setText(R.id.item_lreissuecard_time_tv, "补卡时间：" + (date == null ? "" : DateUtils.dateToString(date, DateUtils.DATE_FORMAT_Gan)));
                //--------------上班or下班---------------------
                holder.setText(R.id.item_on_and_offduty_tv, entity.getType() == 0 ? getActivity().getString(R.string.be_on_duty) : getActivity().getString(R.string.off_duty));
                //-------------点击事件-------------------------
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LeaveAndReissueCardListEntity.DataBean remedy = entity;
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        Bundle bundle = new Bundle();
                        UserDataEntity.DataBean user_info2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        // Same detail page as for leave rows, but with approvalType=1, rid instead
                        // of lid, and isMePost derived from applyStatus.
                        bundle.putString("url", "https://apph5.example/html/approval/approval_del.html?approvalType=1"
                                + "&isMePost=" + (remedy.getApplyStatus() == 1 ? 0 : 1)
                                + "&rid=" + remedy.getId()
                                + "&Uid=" + user_info2.getId()    //用户id
                                + "&Utype=" + user_info2.getTerminal_type()
                                + "&token=" + user_info2.getToken()
                                + "&isBaby=" + remedy.getType());
                        intent.putExtra("putBundle", bundle);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * Treats millisecon as epoch milliseconds and writes the label followed by the date
         * formatted with DATE_FORMAT_LEAVE into the view with id resid.
         */
        private void setTimeTv(long millisecon, BaseViewHolder holder, LeaveAndReissueCardListEntity.DataBean entity, String str, int resid) {
            Date date = new Date(millisecon);
            holder.setText(resid, str + DateUtils.dateToString(date, DateUtils.DATE_FORMAT_LEAVE));
        }
    }

    //刷新接口
    public void refresh(){
        // Starts the refresh layout's automatic refresh, which goes through the onRefresh listener
        // set in initData.
        binding.mysubmitRefreshRecy.autoRefresh();
    }
    private BroadcastReceiver receiver;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 收到广播后刷新列表
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // With an empty list the refresh layout may be hidden, so the spinner is shown and
                // a request made directly; otherwise the visible list gets an animated refresh.
                if (mlist.isEmpty()){
                    setLoadingStatus(0,getString(R.string.str_loading_wait));
                    requestDate("attendance/getMyApplyList", 107);
                }else {
                    binding.mysubmitRefreshRecy.autoRefresh();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welvorio.xq.MY_SUBMIT_RECEIVER");
        // Registered on mContext here and unregistered when the view is destroyed; both calls must
        // use the same context.
        mContext.registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting receiver to null after unregistering makes the check in onDestroy skip a second
        // unregister.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters if onDestroyView has not already cleared receiver.
        if (receiver != null){
            mContext.unregisterReceiver(receiver);
        }
    }

}
