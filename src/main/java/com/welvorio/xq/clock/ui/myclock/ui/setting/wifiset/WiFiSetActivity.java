/*
 * Reads a WiFi name and MAC address, wraps them in a one-element JSON list of AttendanceWifisBean,
 * and posts that list with the school id to school/insertPlaceOrWifi. The activity is its own
 * NetCallBack, so the reply comes back through onSucceedString or onError with type 0. isRequest
 * guards against double taps: the click clears it before sending and those two callbacks set it
 * again. A second request therefore cannot start until the first one has answered.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting.wifiset;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityWiFiSetBinding;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.ClockSetActivity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Adds a punch WiFi to the school (attendance settings, WiFi tab): its name and MAC address (the
 * BSSID that clocking in compares), switched on. On success the settings screen reloads its list.
 */
public class WiFiSetActivity extends BaseActivity<ActivityWiFiSetBinding, TitleViewModle> implements NetCallBack<Object> {
    /**
     * True when no request is pending; a click that sends clears it.
     */
    private boolean isRequest = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wi_fi_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.setManiTitle(new ObservableField<>(getString(R.string.clock_add_wifi)));
        binding.wifiSetOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.wifiNameEt.getText().toString().trim();
                String mac = binding.wifiMacEt.getText().toString().trim();
                // Both fields are checked before the guard, so an incomplete form shows a message
                // and never blocks later taps.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mac)) {
                    ToastUtils.showShort(R.string.clock_wifi_need_all);
                    return;
                }
                if (isRequest) {
                    isRequest = false;
                    requestDate(name, mac);
                }
            }
        });
    }

    private void requestDate(String name, String mac) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> map = new HashMap<>();
        // Casts what was stored under "user_info2" and reads its school id, so this needs a
        // logged-in user saved there.
        map.put("id", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
        PlaceWifiEntity.DataBean.AttendanceWifisBean wifi = new PlaceWifiEntity.DataBean.AttendanceWifisBean();
        wifi.setName(name);
        wifi.setNumber(mac);
        wifi.setStatus("0");
        List<PlaceWifiEntity.DataBean.AttendanceWifisBean> wifis = new ArrayList<>();
        wifis.add(wifi);
        // Sent as a JSON array string even for one WiFi, so the same key can carry several
        // entries.
        map.put("wirelessnetworkjson", new Gson().toJson(wifis));
        // The last argument, 0, is the type passed back to the callbacks; this screen makes only
        // this one call, so the callbacks ignore it.
        RetrofitUtils.getInstace().postOkHttp(heads, "school/insertPlaceOrWifi", map, this, 0);
    }

    @Override
    public void onSucceedString(String json, int type) {
        // Cleared again before parsing, so any answer, whether a success or an error code, allows
        // a new tap.
        isRequest = true;
        ConventionEntity entity = ParsingUtils.getInstace().getEntity(json, ConventionEntity.class);
        // Only code 0 counts as added; otherwise the server's msg is shown and the form stays open
        // for changes.
        if (entity.getCode() == 0) {
            ToastUtils.showShort(R.string.clock_add_success);
            // The WIFI_SET result code is how the settings screen knows it should reload its list.
            setResult(ClockSetActivity.WIFI_SET);
            finish();
        } else {
            ToastUtils.showShort(entity.getMsg());
        }
    }

    @Override
    public void onSucceed(Object object, int type) {
    }

    @Override
    public void onError(Throwable throwable, int type) {
        // A failed call also clears the guard; the exception's message is shown as it is.
        isRequest = true;
        ToastUtils.showShort(throwable.getMessage());
    }
}
