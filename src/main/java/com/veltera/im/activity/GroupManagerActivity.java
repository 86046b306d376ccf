/*
 * Shows a group-management screen with a single switch for the group's join check. onCreate reads
 * "cgid" and the current "check" value from the intent extras, closing the screen when there are
 * none. It starts the switch closed for "0" and open for anything else. A tap sends the opposite
 * value to the server on a background thread. On success it posts a "JoinCheck" MessageBus event
 * with the new value and toggles the switch on the UI thread.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.utils.LogUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.MessageBus;
import com.veltera.im.view.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupManagerActivity extends BaseActivity {

    private final static String TAG = "GroupManagerActivity";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.checkJoin)
    SwitchButton checkJoin;

    private String cgid;
    /**
     * Check flag as given by the caller: "0" starts the switch closed, and any other value starts
     * it open.
     */
    private String check;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veltera.im.R.layout.activity_group_manager);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("群管理");
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            cgid = bundle.getString("cgid");
            check = bundle.getString("check");
            LogUtil.d(TAG, "onCreate: "+check);
        }else {
            finish();
            // Returning here keeps onCreate from reaching the switch setup when no extras were
            // supplied.
            return;
        }
        if (check.equals("0")){
            checkJoin.closeSwitch();
        }else {
            checkJoin.openSwitch();
        }
        checkJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: ");
                // Sends the value the switch should hold after the tap: an open switch sends "0",
                // a closed one sends "1".
                if (checkJoin.isSwitchOpen()){
                    setCheckJoin("0");
                }else {
                    setCheckJoin("1");
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view.getId() == com.veltera.im.R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Makes the network call on a new thread so the UI thread is not blocked. strCheck is final
     * because the inner Runnable reads it. A result rejected by ResultManager is silently ignored.
     */
    private void setCheckJoin( final String strCheck) {
        LogUtil.d(TAG, "setCheckJoin: "+strCheck);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params1 = new HashMap<>();
                params1.put("token", getUserInfo().getToken());
                params1.put("cgid", cgid);
                params1.put("check", strCheck);
                ResultData result = APIHttp.post("https://203.0.113.10:20040/chat/setCheckJoin", params1);
                if (ResultManager.isOk(result)) {
                    try {
                        JSONObject object = new JSONObject(result.getData().toString());
                        if (object.getBoolean("success")) {
                            // Other screens subscribed to EventBus learn the new flag from this
                            // event; it is posted from the worker thread.
                            EventBus.getDefault().post(new MessageBus("JoinCheck",strCheck));
                            // View changes must happen on the UI thread; the switch is flipped
                            // from its state at that moment rather than set from strCheck.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (checkJoin.isSwitchOpen()){
                                        checkJoin.closeSwitch();
                                    }else {
                                        checkJoin.openSwitch();
                                    }
                                }
                            });
                        } else {
                            // A server refusal shows the server's "msg" and leaves the switch
                            // unchanged.
                            String msg = object.getString("msg");
                            ToastUtils.showShort(getApplication(), msg + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(getApplication(), "设置失败");
                    }
                }
            }
        }).start();
    }
}
