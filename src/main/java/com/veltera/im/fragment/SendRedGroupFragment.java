/*
 * Lets the user fill in a group red packet (amount, optional message and, depending on type,
 * either a recipient or a packet count), confirms it with a payment-password dialog, and checks
 * that password with the server on a worker thread. On success the packet details travel as a JSON
 * string inside a "SendRed" MessageBus event and the host activity finishes. On failure a toast is
 * shown. The fragment stays registered on the default EventBus from onCreate to onDestroy, which
 * is how it receives the chosen friend from a "ChoiceFriend" event.
 */
package com.veltera.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.LogUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.R;
import com.veltera.im.activity.BaseFragment;
import com.veltera.im.activity.ChoiceFriendActivity;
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

public class SendRedGroupFragment extends BaseFragment {

    private static final String ARG_CGID = "cgid";
    private static final String ARG_TYPE = "type";
    private static final String TAG = "SendRedGroupFragment";

    @BindView(R.id.redmoney)
    EditText redmoney;
    @BindView(R.id.leaveWord)
    EditText leaveWord;
    @BindView(R.id.sendRed)
    Button sendRed;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.rlfriend)
    View rlfriend;//可点击部分
    @BindView(R.id.tvfriend)
    TextView tvfriend;//显示用户昵称

    @BindView(R.id.rlRedNum)
    View rlRedNum;//拼手气红包个数可点击部分
    @BindView(R.id.redNum)
    TextView redNum;//显示拼手气红包个数


    /**
     * Taken from the arguments. 0 keeps the friend picker and hides the count row. 1 hides the
     * friend picker and requires a positive count. Any other value sends the count text without
     * checking it.
     */
    private int redType = 0;//红包类型

    private String cgid = "";
    /**
     * Set only by onEvent. It is replaced with "0" when nothing was chosen for type 0, and always
     * for type 1, before the request is built.
     */
    private String friend = "";//选择好友接收红包的uid

    /**
     * The two values go into the arguments Bundle and are read back in onCreate, so they survive
     * the fragment being recreated.
     */
    public static SendRedGroupFragment newInstance(String cgid, int type) {
        SendRedGroupFragment fragment = new SendRedGroupFragment();
        Bundle b = new Bundle();
        b.putString(ARG_CGID, cgid);
        b.putInt(ARG_TYPE, type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cgid = getArguments().getString(ARG_CGID);
            redType = getArguments().getInt(ARG_TYPE);
        }
        // Registered here and unregistered in onDestroy, so events are delivered for the whole
        // fragment lifetime, not just while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_red_group, container, false);
        ButterKnife.bind(this, view);

        // 如果是群红包的话隐藏掉发送人的选项
        if (redType == 0) {//普通红包，不同人
            rlRedNum.setVisibility(View.GONE);
        } else {//拼手气
            rlRedNum.setVisibility(View.VISIBLE);
            rlfriend.setVisibility(View.GONE);
        }

        // Mirrors the amount field into tv_money as typed, with no formatting: "12.5" shows as "¥
        // 12.5", and an empty field shows "¥ 0.00".
        redmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d(TAG, "onTextChanged: " + s.toString());
                String number = s.toString();
                if (s.toString().equals("")) {
                    tv_money.setText("¥ 0.00");
                } else {
                    tv_money.setText("¥ " + number);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                LogUtil.d(TAG, "afterTextChanged: " + s.toString());
            }
        });

        return view;
    }

    @OnClick({R.id.sendRed, R.id.tvfriend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendRed:
                CommonUtil.hideSoftInput(getActivity());
                final String money = redmoney.getText().toString().trim();
                final String word = leaveWord.getText().toString().trim();
                String num = redNum.getText().toString().trim();
                // A blank amount shows a toast and nothing else happens.
                if (CommonUtil.isBlank(money)) {
                    ToastUtils.showShort(getActivity(), "请输入金额");
                } else {
                    String title;
                    final String finalNumber;
                    if (redType == 0) {
                        if (CommonUtil.isBlank(friend)) {
                            // With no friend picked, "0" is sent as getUid.
                            friend = "0";
                        }
                        finalNumber = "0";
                    } else if (redType == 1) {//拼手气
                        Log.d(TAG, "onClick: number " + num);
                        // A blank or non-positive count shows a toast and returns before the
                        // dialog opens.
                        if (CommonUtil.isBlank(num) || Integer.parseInt(num) <= 0) {
                            ToastUtils.showShort(getActivity(), "请输入包数");
                            return;
                        }
                        finalNumber = num;
                        friend = "0";
                    } else {
                        finalNumber = num;
                    }
                    // A blank leave word is replaced by a fixed greeting, and that text is used
                    // both as the JSON title and as the event's third argument.
                    title = CommonUtil.isBlank(word) ? "恭喜发财，大吉大利" : word;
                    final String finalWord = title;
                    // The dialog shows the user's icon and the amount, and calls back with the
                    // entered password. Nothing is sent until that callback runs.
                    DialogManager.showInputDialog(getActivity(), getUserInfo().icon, money, new DialogManager.InputDialogOnClickListener() {
                        @Override
                        public void onClick(String pwd) {
                            //验证支付密码是否正确，相当于登录
                            JSONObject object = new JSONObject();
                            try {
                                object.put("title", finalWord);
                                object.put("money", money);
                                object.put("getUid", friend);
                                object.put("redId", "1");
                                object.put("redNum", finalNumber);
                                object.put("redType", redType);
                                // The same payMD5-then-uppercase form is sent to the password
                                // check, so both requests carry one hashed value.
                                object.put("password", CommonUtil.payMD5(pwd).toUpperCase());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The JSON built here is not sent now. It is only posted in the event
                            // after the server accepts the password.
                            checkPayPassword(pwd, finalWord, object.toString());
                        }
                    });

                }

                break;
            // No result is read back here. friend changes only when a "ChoiceFriend" event reaches
            // onEvent.
            case R.id.tvfriend:
                //选择好友
                Intent intent = new Intent(getActivity(), ChoiceFriendActivity.class);
                Bundle args = new Bundle();
                args.putString("cgid", cgid);
                intent.putExtras(args);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on a new thread because APIHttp.post returns its ResultData synchronously. A non-OK
     * result or an unparsable body both end in showCheckFailed.
     */
    private void checkPayPassword(final String pwd, final String finalWord1, final String object) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("token", getUserInfo().getToken());
                params.put("password", CommonUtil.payMD5(pwd).toUpperCase());
                ResultData data = APIHttp.post("https://203.0.113.10:20030/user/checkPayPassword", params);

                if (ResultManager.isOk(data)) {
                    Log.d(TAG, "onPostExecute: " + (String) data.getData());
                    JSONObject result;
                    try {
                        // The data is parsed as a JSON object carrying a "success" flag, and a
                        // "msg" text that is used when the flag is false.
                        result = new JSONObject(data.getData().toString());
                        if (result.getBoolean("success")) {
                            //发送MessageBus，消息上屏
                            EventBus.getDefault().post(new MessageBus("SendRed", object, finalWord1));
                            getActivity().finish();
                        } else {
                            String msg = result.getString("msg");
                            ToastUtils.showShort(getActivity(), "" + msg);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showCheckFailed();
                    }
                } else {
                    showCheckFailed();
                }
            }
        }).start();
    }

    /**
     * Called from the worker thread, so the toast is posted to the UI thread. It returns quietly
     * if the fragment is no longer attached to an activity.
     */
    private void showCheckFailed() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(activity, "验证失败，请重试");
            }
        });
    }

    /**
     * ThreadMode.MAIN lets the handler set tvfriend's text directly. param1 carries the uid and
     * param2 the display name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        LogUtil.d(TAG, "onEvent: ");
        if (messageBus.getCodeType().equals("ChoiceFriend")) {
            friend = (String) messageBus.getParam1();
            String username = (String) messageBus.getParam2();
            tvfriend.setText("" + username);
            Log.d(TAG, "onEvent: " + friend + "   " + username);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
