/*
 * Shows either the attendance places or the attendance Wi‑Fi entries as a list of on/off switches.
 * Both lists are loaded from attendance/getPlaceWifi, and each switch change is posted to
 * school/updateSchool. The type field, set before the view is created or restored from saved
 * state, decides in init which adapter is built and which of the two loaded lists is shown. Every
 * request goes through requestDate with an integer tag, 108 for the load and 101 for a switch
 * update. onSucceedString and onError switch on that tag to fill the list, drive the loading
 * overlay or show a toast. A failed or refused update triggers a new load so the switches match
 * the server again.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting.siteset;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.SetWifiPlaceEntity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClockSetFragment extends Fragment implements NetCallBack<Object> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SmartRefreshLayout mFragmentClocksetRefreshSrl;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private List<PlaceWifiEntity.DataBean.AttendancePlacesBean> placeList = new ArrayList<>();
    private List<PlaceWifiEntity.DataBean.AttendanceWifisBean> wifiList = new ArrayList<>();
    private BaseRecyclerAdapter<PlaceWifiEntity.DataBean.AttendancePlacesBean> placeAdapter;
    private BaseRecyclerAdapter<PlaceWifiEntity.DataBean.AttendanceWifisBean> wifiAdapter;
    private RecyclerView mCycle;
    /**
     * Values for type; init builds the Wi‑Fi adapter for any value other than PLACES.
     */
    public static final int WIFI = 1;
    public static final int PLACES = 2;
    private Boolean mTask;

    private View mClLoading;
    private View mIvLoadingEmpty;
    private View mPbLoading;
    private TextView mTvLoadingTip;
    private View mBtLoadingRetry;
    private String loadingStr;

    /**
     * Only changes which adapter is built if it is called before onCreateView, because init reads
     * type once.
     */
    public void setType(int type) {
        this.type = type;
    }
    private int type = PLACES;

    public ClockSetFragment() {
        // Required empty public constructor
    }
    private final String TAG = "ClockSetFragment";
    @Override
    public void onResume() {
        super.onResume();
        // Reports page start under TAG to the Umeng analytics SDK; onPause sends the matching page
        // end.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        if (savedInstanceState != null) {
            // Restores the type saved in onSaveInstanceState, so a recreated fragment builds the
            // same adapter; PLACES is kept when the key is absent.
            type = savedInstanceState.getInt("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_clock_set, container, false);
        // init wires the views and fires the first load, so a request starts as soon as the view
        // exists.
        init(inflate);
        return inflate;
    }

    private void init(View inflate) {
        mCycle = inflate.findViewById(R.id.clockset_cycle);
        mFragmentClocksetRefreshSrl = inflate.findViewById(R.id.fragment_clockset_refresh_srl);
        // A single-column vertical staggered grid lays the rows out as a plain vertical list.
        mCycle.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        if (type == PLACES) {
            placeAdapter = new BaseRecyclerAdapter<PlaceWifiEntity.DataBean.AttendancePlacesBean>(getActivity(), R.layout.item_clockset_recy, placeList) {

                @Override
                public void convert(BaseViewHolder holder, final PlaceWifiEntity.DataBean.AttendancePlacesBean attendancePlacesBean, final int position) {
                    holder.setText(R.id.item_clockset_messagename_tv, attendancePlacesBean.getPlace());
                    // The second line wraps the place's distance in a prefix and a unit, so
                    // distance "300" is shown as 附近300米.
                    holder.setText(R.id.item_clockset_message_tv, "附近"+attendancePlacesBean.getDistance()+"米");
                    Switch clock_switch = holder.getView(R.id.item_clockset_switch);
                    // The listener is cleared before setChecked because a recycled row still
                    // carries the previous row's listener. Without this, binding would fire that
                    // listener and post an update for the wrong item.
                    clock_switch.setOnCheckedChangeListener(null);
                    // Status "0" shows the switch on and any other value shows it off; getStatus
                    // must not return null here.
                    clock_switch.setChecked(attendancePlacesBean.getStatus().equals("0") ? true : false);
                    clock_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Map<String, Object> map = new HashMap<>();
                            // The update carries the stored user's sid as id, and requestDate adds
                            // the same value again as sid.
                            map.put("id", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
                            if (isChecked) {
                                attendancePlacesBean.setStatus("0");
                                // The bean is already changed in place. Writing it back at
                                // position assumes the adapter position equals the index in
                                // placeList, which holds while placeList is the list the adapter
                                // shows.
                                placeList.set(position, attendancePlacesBean);
                            } else {
                                attendancePlacesBean.setStatus("1");
                                placeList.set(position, attendancePlacesBean);
                            }

                            // The whole place list is serialized with Gson, not just the toggled
                            // row, so the server receives every place with its current status. The
                            // reply comes back to onSucceedString with tag 101.
                            map.put("punchcardplacejson", new Gson().toJson(placeList));
                            requestDate("school/updateSchool", map, 101);
                        }
                    });
                }

                @Override
                public void convert(BaseViewHolder holder, PlaceWifiEntity.DataBean.AttendancePlacesBean item) {
                    holder.setText(R.id.item_clockset_messagename_tv, item.getPlace());
                    holder.setText(R.id.item_clockset_message_tv, "附近"+item.getDistance()+"米");
                    Switch clock_switch = holder.getView(R.id.item_clockset_switch);
                    clock_switch.setOnCheckedChangeListener(null);
                    clock_switch.setChecked(item.getStatus().equals("0") ? true : false);
                    clock_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        }
                    });
                }
            };
            mCycle.setAdapter(placeAdapter);
        } else {
            wifiAdapter = new BaseRecyclerAdapter<PlaceWifiEntity.DataBean.AttendanceWifisBean>(getActivity(), R.layout.item_clockset_recy, wifiList) {
                @Override
                public void convert(BaseViewHolder holder, final PlaceWifiEntity.DataBean.AttendanceWifisBean attendanceWifisBean, final int position) {
                    holder.setText(R.id.item_clockset_messagename_tv, attendanceWifisBean.getName());
                    // Wi‑Fi rows show the entry's name, and on the second line its number after a
                    // MAC label.
                    holder.setText(R.id.item_clockset_message_tv, "MAC: " + attendanceWifisBean.getNumber());
                    Switch clock_switch = holder.getView(R.id.item_clockset_switch);
                    clock_switch.setOnCheckedChangeListener(null);
                    clock_switch.setChecked(attendanceWifisBean.getStatus().equals("0") ? true : false);
                    clock_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
                            if (isChecked) {
                                attendanceWifisBean.setStatus("0");
                                wifiList.set(position, attendanceWifisBean);
                            } else {
                                attendanceWifisBean.setStatus("1");
                                wifiList.set(position, attendanceWifisBean);
                            }
                            // As with places, the changed bean is written back at position, and
                            // the full wifiList is sent as wirelessnetworkjson.
                            map.put("wirelessnetworkjson", new Gson().toJson(wifiList));
                            requestDate("school/updateSchool", map, 101);
                        }
                    });
                }

                @Override
                public void convert(BaseViewHolder holder, PlaceWifiEntity.DataBean.AttendanceWifisBean item) {
                    holder.setText(R.id.item_clockset_messagename_tv, item.getName());
                    holder.setText(R.id.item_clockset_message_tv, "MAC: " + item.getNumber());
                    Switch clock_switch = holder.getView(R.id.item_clockset_switch);
                    clock_switch.setOnCheckedChangeListener(null);
                    clock_switch.setChecked(item.getStatus().equals("0") ? true : false);
                    clock_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        }
                    });
                }
            };
            mCycle.setAdapter(wifiAdapter);
        }

        mFragmentClocksetRefreshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestDate("attendance/getPlaceWifi", 108);
                // finishRefresh runs right after the request is sent, so the pull indicator closes
                // before any data arrives; the list changes later in the 108 branch of
                // onSucceedString.
                refreshLayout.finishRefresh();
            }
        });
        mClLoading = inflate.findViewById(R.id.cl_loading);
        mIvLoadingEmpty = inflate.findViewById(R.id.iv_loading_empty);
        mPbLoading = inflate.findViewById(R.id.pb_loading);
        mTvLoadingTip = inflate.findViewById(R.id.tv_loading_tip);
        mBtLoadingRetry = inflate.findViewById(R.id.bt_loading_retry);
        mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry switches the overlay back to the spinner with the waiting text before
                // loading again. loadingStr is assigned further down in init, before the button
                // can be tapped.
                setLoadingStatus(0, loadingStr);
                requestDate("attendance/getPlaceWifi", 108);
            }
        });
        loadingStr = getActivity().getString(R.string.str_loading_wait);
        // The first load is sent from init itself, so each newly created view requests the data
        // again.
        requestDate("attendance/getPlaceWifi", 108);
    }

    // status: 0 loading, 1 failed with retry, 2 error message, 3 no data, 4 show data
    private void setLoadingStatus(int status, String str) {
        // Only status 4 shows the refreshable list and hides the overlay. Status 2 shows the
        // overlay with only the tip text, because none of the spinner, retry button or empty image
        // matches it. For example, status 3 shows the empty image with str as the message.
        mFragmentClocksetRefreshSrl.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        mClLoading.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mBtLoadingRetry.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mIvLoadingEmpty.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTvLoadingTip.setText(str);
    }

    @Override
    public void onSucceed(Object o, int type) {

    }

    @Override
    public void onSucceedString(String s, int type) {
        // Here type is the request tag and shadows the field, which is why the code below reads
        // this.type for the list kind.
        switch (type) {
            case 101:
                SetWifiPlaceEntity setWifiPlaceEntity = ParsingUtils.getInstace().getEntity(s, SetWifiPlaceEntity.class);
                // Code 0 with data true only toasts success. Data false toasts failure and
                // reloads, and code 1204 shows the server's msg and reloads, so in both of those
                // cases the switches are reset from the server. Any other code does nothing.
                if (setWifiPlaceEntity.getCode() == 0) {
                    if (setWifiPlaceEntity.isData()) {
                        ToastUtils.showShort("设置成功");
                    } else {
                        ToastUtils.showShort("设置失败");
                        requestDate("attendance/getPlaceWifi", 108);
                    }
                } else if (setWifiPlaceEntity.getCode() == 1204) {
                    ToastUtils.showShort(setWifiPlaceEntity.getMsg());
                    requestDate("attendance/getPlaceWifi", 108);
                }
                break;
            case 108:
                PlaceWifiEntity placeWifiEntity = ParsingUtils.getInstace().getEntity(s, PlaceWifiEntity.class);
                if (placeWifiEntity.getCode() == 0) {
                    // Both fields are replaced with the response's lists whatever the type, but
                    // only the one matching this.type goes to its adapter through setmData. Later
                    // switch changes serialize these new lists.
                    placeList = placeWifiEntity.getData().getAttendancePlaces();
                    wifiList = placeWifiEntity.getData().getAttendanceWifis();
                    if (this.type == PLACES) {
                        if (placeList.size() == 0) {
                            setLoadingStatus(3, "还没有设置打卡地点哦");
                        } else {
                            setLoadingStatus(4, null);
                            placeAdapter.setmData(placeList);
                        }
                    }
                    else {
                        if (wifiList.size() == 0) {
                            setLoadingStatus(3, "还没设置打卡WIFI哦");
                        } else {
                            setLoadingStatus(4, null);
                            wifiAdapter.setmData(wifiList);
                        }
                    }
                } else {
                    // A non-zero code puts the server's msg in the overlay without the retry
                    // button, and the list stays hidden because only status 4 shows it.
                    setLoadingStatus(2, placeWifiEntity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable error, int type) {
        // A failed switch update shows a toast and reloads the list so the switches match the
        // server again.
        switch (type) {
            case 101:
                ToastUtils.showShort("设置失败");
                requestDate("attendance/getPlaceWifi", 108);
                break;
            case 108:
                // A failed load shows the error message together with the retry button, which
                // sends the load again.
                setLoadingStatus(1, error.getMessage());
                break;
        }
    }

    public void setPositionList(List<PlaceWifiEntity.DataBean.AttendancePlacesBean> positionList) {
        // Lets the host supply the place list directly. The argument is cast to ArrayList, so it
        // must be an ArrayList or null. Before onCreateView the adapter is still null and only the
        // field is stored, and init later passes that field to the new adapter. An empty list
        // leaves the overlay as it is.
        this.placeList = (ArrayList) positionList;
        if (placeAdapter != null) {
            placeAdapter.setmData(this.placeList);
            placeAdapter.notifyDataSetChanged();
            if (this.placeList != null && !this.placeList.isEmpty()) {
                setLoadingStatus(4, null);
            }
        }
    }

    public void setWifiList(List<PlaceWifiEntity.DataBean.AttendanceWifisBean> wifiList) {
        // Same as setPositionList, for the Wi‑Fi list and adapter.
        this.wifiList = (ArrayList) wifiList;
        if (wifiAdapter != null) {
            wifiAdapter.setmData(this.wifiList);
            wifiAdapter.notifyDataSetChanged();
            if (this.wifiList != null && !this.wifiList.isEmpty()) {
                setLoadingStatus(4, null);
            }
        }
    }

    public void requestDate(String url, int type) {
        // GET request built from the map returned by MapUtils.getHeads plus a second map holding
        // only the stored user's sid. RetrofitUtils reports the result to this fragment's
        // callbacks with the given tag.
        Map<String, Object> map = MapUtils.getInstace().getHeads(getActivity());
        HashMap<String, Object> heads = new HashMap<>();
        heads.put("sid", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
        RetrofitUtils.getInstace().getOkHttp(map, url, heads, this, type);
    }

    public void requestDate(String url, Map<String, Object> heads, int type) {
        Map<String, Object> map = MapUtils.getInstace().getHeads(getActivity());
        // POST variant: sid is added to the caller's map, or to a new map when null is passed, so
        // a map passed in is changed.
        if (heads == null) heads = new HashMap<>();
        heads.put("sid", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
        RetrofitUtils.getInstace().postOkHttp(map, url, heads, this, type);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
