/*
 * Collects an amount and a note for a red packet, confirms the user's pay password and hands the
 * packet data to an EventBus subscriber. onCreate reads the recipient uid from the intent, mirrors
 * the typed amount into a preview label and registers for events. A ChoiceFriend event can replace
 * the recipient later. The send click validates the input, opens a password dialog and builds the
 * JSON payload. checkPayPassword then verifies the password on a worker thread before posting a
 * SendRed message and closing the screen.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.LogUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.model.MessageBus;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SendRedActivity extends BaseActivity {

    private final static String TAG = "SendRedActivity";

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.back)
    View back;

    @BindView(R.id.redmoney)
    EditText redmoney;

    @BindView(R.id.leaveWord)
    EditText leaveWord;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.sendRed)
    Button sendRed;

    @BindView(R.id.rlfriend)
    View rlfriend;

    @BindView(R.id.tvfriend)
    TextView tvfriend;

    /**
     * Both fields are replaced from the intent in onCreate. friend is the recipient uid written
     * into the payload, and a ChoiceFriend event can change it later.
     */
    private String chatType = "";

    private String friend = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("发红包");
        chatType = getIntent().getStringExtra("chatType");
        friend = getIntent().getStringExtra("uid");

        redmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + s.toString());
                String money = s.toString();
                if (s.toString().equals("")) {
                    tv_money.setText("¥ 0.00");
                } else {
                    tv_money.setText("¥ " + money);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String t = s.toString();
                Log.d(TAG, "afterTextChanged: " + s.toString());
            }
        });

        // Registers for MessageBus events so that onEvent receives the recipient choice. The
        // unregister call in onDestroy matches it.
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.back, R.id.sendRed, R.id.tvfriend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendRed:
                // The keyboard is hidden first. An amount that is empty after trimming stops here
                // without opening the dialog.
                CommonUtil.hideSoftInput(this);
                final String money = redmoney.getText().toString().trim();
                final String word = leaveWord.getText().toString().trim();
                if (CommonUtil.isBlank(money)) {
                    ToastUtils.showShort(getApplication(), "请输入金额");
                    return;
                }
                final String finalWord;
                // An empty note is replaced by a fixed default blessing text, which is used both
                // in the payload title and in the posted message.
                if (CommonUtil.isBlank(word)) {
                    finalWord = "恭喜发财，大吉大利";
                } else {
                    finalWord = word;
                }

                // The dialog shows the user's own avatar and the amount, and its callback receives
                // the entered password string s.
                DialogManager.showInputDialog(this, getUserInfo().icon, money, new DialogManager.InputDialogOnClickListener() {
                    @Override
                    public void onClick(String s) {
                        // The payload sets redId, redNum and redType to constant strings. It
                        // carries the password as the uppercased payMD5 hash of s, the same form
                        // that checkPayPassword sends.
                        JSONObject js = new JSONObject();
                        try {
                            js.put("title", finalWord);
                            js.put("money", money);
                            js.put("getUid", friend);
                            js.put("redId", "1");
                            js.put("redNum", "0");
                            js.put("redType", "0");
                            js.put("password", CommonUtil.payMD5(s).toUpperCase());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The JSON is only built here. It is forwarded only after the server
                        // accepts the password.
                        checkPayPassword(s, finalWord, js.toString());
                    }
                });

                break;
            case R.id.tvfriend:
                // Taps on the friend label do nothing here; the recipient changes only through
                // onEvent.
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Runs the check on a new thread, so the APIHttp.post call does not run on the main thread. If
     * the reply is accepted and success is true, it posts a SendRed MessageBus carrying the
     * payload string and the note, then finishes the activity. If success is false, it toasts the
     * server's msg. A failed request or bad JSON toasts a generic error.
     */
    private void checkPayPassword(final String s, final String word, final String jsons) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("token", getUserInfo().getToken());
                map.put("password", CommonUtil.payMD5(s).toUpperCase());
                ResultData resultData = APIHttp.post("https://203.0.113.10:20030/user/checkPayPassword", map);
                if (ResultManager.isOk(resultData)) {
                    Log.d(TAG, "onPostExecute: " + (String) resultData.getData());

                    try {
                        JSONObject jsonObject = new JSONObject(resultData.getData().toString());
                        if (jsonObject.getBoolean("success")) {
                            // EventBus delivers by each subscriber's thread mode, so main-thread
                            // subscribers still receive this on the main thread even though it is
                            // posted from the worker.
                            EventBus.getDefault().post(new MessageBus("SendRed", jsons, word));
                            finish();
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.showShort(getApplication(), "" + msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(getApplication(), "访问出错");
                    }
                } else {
                    ToastUtils.showShort(getApplication(), "访问出错");
                }
            }
        });
        thread.start();
    }

    /**
     * Runs on the main thread, so it can update tvfriend directly. Only ChoiceFriend events are
     * handled: param1 becomes the new recipient uid and param2 the name shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        LogUtil.d(TAG, "onEvent: ");
        if (messageBus.getCodeType().equals("ChoiceFriend")) {
            friend = (String) messageBus.getParam1();
            String uname = (String) messageBus.getParam2();
            tvfriend.setText("" + uname);
            Log.d(TAG, "onEvent: " + friend + "   " + uname);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
