/*
 * Lists one baby's morning-check records as a paged, pull-to-refresh list, with a loading overlay
 * for the waiting, failed, error and empty states. initData reads the baby id and name from the
 * fragment arguments, sets up the adapter and loads page one. initEvent wires up retry, refresh
 * and load-more. Each request goes through requestDate with a type tag, 8 for a fresh first page
 * and 16 for a following page, and the callback uses it to replace or extend the list. Editing a
 * row opens HealthEditActivity, and an OK result triggers a refresh.
 */
package com.landerio.mla.function.ui.babyhealthy.teacher;

import android.app.Activity;
import android.content.Intent;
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

private static final int REQUEST_CODE_EDIT_BABY_HEALTH = 100;

private final String TAG = "teacher.DayChecklistFragment";

@Override
public void onResume() {
super.onResume();
// Reports this page's start and end to analytics under TAG while it is visible.
MobclickAgent.onPageStart(TAG); //统计页面开始
}

@Override
public void onPause() {
super.onPause();
MobclickAgent.onPageEnd(TAG); //统计页面结束
}

/**
* 加载更多界面控件
*/
private RecyclerView recyclerView;
private SmartRefreshLayout refreshView;
private View mClLoading;
private TextView mTvLoadingTip;
private View mPbLoading;
private View mBtLoadingRetry;
private View mIvLoadingEmpty;

/**
 * Request parameters, built once on the first load; only pageNum is rewritten after that, so
 * childId and a pageSize of 20 stay fixed.
 */
private HashMap<String, Object> map;
private BaseRecyclerAdapter<DayCheckListEntity.DataBean.ListBean> adapter;
/**
 * Current rows; a first-page load replaces them with the server's list and later pages extend
 * them, so the edit click always reads from the current list.
 */
private List<DayCheckListEntity.DataBean.ListBean> list;

private String babyId;
private String babyName;
/**
 * Page to request next, counted from 1; reset to 1 on refresh or retry, raised before a load-more
 * and lowered again when that load fails.
 */
private int pageNum = 1;
private String loadingStr;

private Activity mActivity;

public DayChecklistFragment() {
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
View view = inflater.inflate(R.layout.fragment_day_checklist, container, false);

recyclerView = view.findViewById(R.id.recycler_view);
refreshView = (SmartRefreshLayout) view.findViewById(R.id.refresh_view);
mClLoading = view.findViewById(R.id.cl_loading);
mIvLoadingEmpty = view.findViewById(R.id.iv_loading_empty);
mPbLoading = view.findViewById(R.id.pb_loading);
mTvLoadingTip = (TextView) view.findViewById(R.id.tv_loading_tip);
mBtLoadingRetry = view.findViewById(R.id.bt_loading_retry);

mActivity = getActivity();

return view;
}

@Override
public void onActivityCreated(Bundle savedInstanceState) {
super.onActivityCreated(savedInstanceState);
// initData needs the views bound in onCreateView and the arguments set by the hosting activity,
// and it starts the first load; initEvent then attaches the listeners.
initData();
initEvent();
}

/**
* 初始化列表并加载第一页数据
*/
public void initData() {

loadingStr = getActivity().getString(R.string.str_loading_wait);

// BabyId becomes the childId request parameter, and BabyName is passed on to the edit screen.
babyId = getArguments().getString("BabyId");
babyName = getArguments().getString("BabyName");

list = new ArrayList<>();

recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.line_divider));
recyclerView.addItemDecoration(divider);
adapter = new BaseRecyclerAdapter<DayCheckListEntity.DataBean.ListBean>(getActivity(),
R.layout.item_day_checklist,
list) {
@Override
public void convert(BaseViewHolder holder, DayCheckListEntity.DataBean.ListBean listBean, final int position) {
holder.setText(R.id.tv_date, "检查时间：" + listBean.getDay());
holder.setText(R.id.tv_teacher, listBean.getTeacherName());

// Each of the three checks follows the same rule: status 0 shows 未见异常 in gray with the message
// hidden but still taking space, and any other value shows 发现异常 in red with the anomaly text.
if (listBean.getTemperatureStatus() == 0) { // 0-未发现异常
holder.setText(R.id.tv_temperature_status, "未见异常");
((TextView) holder.getView(R.id.tv_temperature_status)).setTextColor(mActivity.getResources().getColor(R.color.gray));
TextView textView = (TextView) holder.getView(R.id.tv_temperature_msg);
textView.setVisibility(View.INVISIBLE);
textView.setText("");
} else { // 其他 发现异常
holder.setText(R.id.tv_temperature_status, "发现异常");
((TextView) holder.getView(R.id.tv_temperature_status)).setTextColor(mActivity.getResources().getColor(R.color.text_red_color));
TextView textView = (TextView) holder.getView(R.id.tv_temperature_msg);
textView.setVisibility(View.VISIBLE);
textView.setText(listBean.getTemperatureAnomalies());
}

if (listBean.getOralStatus() == 0) {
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
textView.setText(listBean.getOralAnomalies());
}

if (listBean.getFingernailStatus() == 0) {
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
textView.setText(listBean.getFingernailAnomalies());
}

// The listener captures the row's position at bind time and reads that index from the current
// list. It copies the record's id, day, three statuses and anomaly texts into the edit intent.
holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(mActivity, HealthEditActivity.class);
DayCheckListEntity.DataBean.ListBean listBean = list.get(position);
intent.putExtra("check_id", "" + listBean.getId());
intent.putExtra("baby_name", babyName);
intent.putExtra("day", "" + listBean.getDay());
intent.putExtra("temperature_status", listBean.getTemperatureStatus());
intent.putExtra("temperature_anomalies", listBean.getTemperatureAnomalies());
intent.putExtra("fingernail_status", listBean.getFingernailStatus());
intent.putExtra("fingernail_anomalies", listBean.getFingernailAnomalies());
intent.putExtra("oral_status", listBean.getOralStatus());
intent.putExtra("oral_anomalies", listBean.getOralAnomalies());
startActivityForResult(intent, REQUEST_CODE_EDIT_BABY_HEALTH);
}
});
}

@Override
public void convert(BaseViewHolder holder, DayCheckListEntity.DataBean.ListBean listBean) {
}
};
recyclerView.setAdapter(adapter);

// Type 8 marks a first-page load, so the result replaces the list.
loadData(8);

}

private void initEvent() {
// 加载失败，点击重试
mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// Retry shows the spinner with the waiting text and reloads page one, with load-more enabled
// again.
setLoadingStatus(0, loadingStr);
pageNum = 1;
refreshView.setEnableLoadMore(true);
loadData(8);
}
});

refreshView.setOnRefreshListener(new OnRefreshListener() {
@Override
public void onRefresh(RefreshLayout refreshLayout) {
pageNum = 1;
refreshView.setEnableLoadMore(true);
loadData(8);
}
});

refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
@Override
public void onLoadMore(RefreshLayout refreshLayout) {
// Load-more advances the page before requesting it, for example from 1 to 2; a failed request
// undoes this, so the next attempt asks for page 2 again.
pageNum++;
loadData(16);
}
});
}

/**
* 修改加载界面状态
*
* @param flag 0 正在加载中 1 加载失败 2 请求出错 3 数据为空 4 存在数据-隐藏加载界面
*/
private void setLoadingStatus(int flag, String tipText) {
// Flag 4 shows the list and hides the overlay. Any other flag shows the overlay with tipText,
// adding the spinner for 0, the retry button for 1 or the empty image for 3; flag 2 shows the text
// alone.
refreshView.setVisibility(flag == 4 ? View.VISIBLE : View.GONE);
mClLoading.setVisibility(flag == 4 ? View.GONE : View.VISIBLE);
mPbLoading.setVisibility(flag == 0 ? View.VISIBLE : View.GONE);
mBtLoadingRetry.setVisibility(flag == 1 ? View.VISIBLE : View.GONE);
mIvLoadingEmpty.setVisibility(flag == 3 ? View.VISIBLE : View.GONE);

mTvLoadingTip.setText(tipText);
}

/**
* 获取数据
*/
private void loadData(int type) {

// 创建Map集合，通过put方法为其添加键值对，保存所需字段
if (map == null) {
map = new HashMap<String, Object>();
map.put("childId", babyId);
map.put("pageSize", 20);
}
// pageNum is written on every call, so the third load-more after page one sends pageNum 4 with the
// same childId and pageSize.
map.put("pageNum", pageNum);
requestDate("daycheck/getChildDayCheckList", map, type);
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
super.onActivityResult(requestCode, resultCode, data);
if (requestCode == REQUEST_CODE_EDIT_BABY_HEALTH && resultCode == Activity.RESULT_OK) {
// Reloads the list after a saved edit by asking the refresh layout to refresh.
refreshView.autoRefresh();
}
}

/**
* 设置网络请求方式
*
* @param url 接口名字
* @param map 存放请求key和value的Map集合
*/
public void requestDate(String url, Map<String, Object> map, int type) {
// Request headers come from MapUtils for this activity. The type tag is sent along with the
// request, and the callbacks branch on the type they receive.
Map<String, Object> netHead = MapUtils.getInstace().getHeads(mActivity);
RetrofitUtils.getInstace().getOkHttp(netHead, url, map, new NetCallBack<DayCheckListEntity>() {
@Override
public void onSucceed(DayCheckListEntity entity, int type) {
// Both finish calls run for every kind of load, ending any refresh or load-more animation.
refreshView.finishRefresh();
refreshView.finishLoadMore();
if (type == 8) {
if (entity.getCode() == 0) {
DayCheckListEntity.DataBean data = entity.getData();
// An empty first page shows the empty overlay; otherwise the server's list replaces the rows and
// the overlay is hidden.
if (data.getList().size() == 0)
setLoadingStatus(3, "还没有晨检信息哦");
else {
list.clear();
list = data.getList();
setLoadingStatus(4, null);
}
// Load-more stays enabled only while the server reports that this is not the last page.
refreshView.setEnableLoadMore(!data.isIsLastPage());
} else {
setLoadingStatus(2, entity.getMsg());
}
} else {
if (entity.getCode() == 0) {
DayCheckListEntity.DataBean data = entity.getData();
list.addAll(data.getList());
refreshView.setEnableLoadMore(!data.isIsLastPage());
} else {
// A failed follow-up page steps pageNum back, so the same page is requested next time.
pageNum--;
}
}

// Rebinds the adapter to list; this is needed because a first-page load swaps in a new list
// object.
adapter.setmData(list);
}

@Override
public void onSucceedString(String entity, int type) {

}

@Override
public void onError(Throwable throwable, int type) {
refreshView.finishRefresh();
refreshView.finishLoadMore();
throwable.printStackTrace();
// Only a failed load-more rolls back the page. The failure overlay appears only when no rows are
// shown, so existing rows stay visible after a later error.
if (type == 16)
pageNum--;
if (list.size() == 0)
setLoadingStatus(1, throwable.getMessage());
}
}, type);
}

}
