/*
 * Password login screen. Clicking login checks that phone and password are not blank and starts
 * UserLoginTask, which posts the credentials in the background. On success the task stores the
 * user, starts the socket and push services, and opens MainActivity. The "loginType" extra selects
 * switch mode: "switch" keeps onResume from closing the other activities or auto-forwarding a
 * logged-in user. In that mode the login result is applied after cancelling notifications and a
 * one-second delay. Each resume also records the soft keyboard height in preferences.
 */
package com.veltera.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.service.teacher.ImSocketService;
import com.veltera.baseim.service.teacher.MsgPushService;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MainActivity;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @use 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";

    /**
     * Task code that UserLoginTask switches on in both doInBackground and onPostExecute; it is the
     * only one handled.
     */
    private final static int TASK_USER_LOGIN_PASSWORD = 100;
    @BindView(R.id.title)
    TextView title;

    private EditText username = null;
    private EditText password = null;
    private Button bt_login;
    private TextView tv_forgot;
    private TextView tv_regester;
    private ImageView iv_weixin, iv_phone;
    /**
     * Starts as "" so the equals checks in onResume and onPostExecute work when no extras were
     * passed.
     */
    private String loginType = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_login);
        ButterKnife.bind(this);
        title.setText("登录");
        username = (EditText) findViewById(R.id.ed_login_username);
        password = (EditText) findViewById(R.id.ed_login_password);
        bt_login = (Button) findViewById(R.id.bt_login);
        tv_forgot = (TextView) findViewById(R.id.forgot_password);
        tv_regester = (TextView) findViewById(R.id.tv_goto_regester);
        iv_weixin = (ImageView) findViewById(R.id.iv_weixin);
        iv_phone = (ImageView) findViewById(R.id.iv_phone);

        bt_login.setOnClickListener(this);
        tv_forgot.setOnClickListener(this);
        tv_regester.setOnClickListener(this);
        iv_weixin.setOnClickListener(this);
        iv_phone.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // "switch" is the only value the code compares against.
            loginType = bundle.getString("loginType");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Outside switch mode, each resume closes the other tracked activities. If a token is
        // already stored, the user is forwarded to MainActivity and this screen closes.
        if (!loginType.equals("switch")) {
            finishAllActivity();
            if (!CommonUtil.isBlank(getUserInfo().getToken())) {
                openActivity(MainActivity.class);
                finish();
            }
        }

        // Only heights reported while the keyboard is visible and greater than 0 are saved, so a
        // report of 0 keeps the last stored height.
        CommonUtil.observeSoftKeyboard(LoginActivity.this, new CommonUtil.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible, ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener) {
                if (visible) {
                    if (softKeybardHeight > 0) {
                        PreferenceManager.getInstance().setSoftKeybardHeight(softKeybardHeight);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_login) {
            // Both inputs are trimmed, so input made only of spaces counts as blank and is
            // rejected by the checks below.
            String username = this.username.getText().toString().trim();
            String password = this.password.getText().toString().trim();
            if (CommonUtil.isBlank(username)) {
                ToastUtils.showShort(getApplication(), "用户名不能为空");
                return;
            }

            if (CommonUtil.isBlank(password)) {
                ToastUtils.showShort(getApplication(), "密码不能为空");
                return;
            }

            // The argument order matters: doInBackground reads index 0 as the phone and index 1 as
            // the password.
            new UserLoginTask(TASK_USER_LOGIN_PASSWORD).execute(username, password);
        } else if (id == R.id.tv_goto_regester) {
            // Clicks on the two image views match none of these ids and do nothing.
            openActivity(RegisterActivity.class);
        } else if (id == R.id.forgot_password) {
            openActivity(ForgotPasswordActivity.class);
        }
    }

    /**
     * Runs one login request with a waiting message supplied by the base task. It then applies the
     * parsed result on the main thread in onPostExecute.
     */
    private class UserLoginTask extends MyLoadingAsyncTask<Object, Void, ResultData> {
        private int task = -1;

        public UserLoginTask(int task) {
            super(LoginActivity.this, LoginActivity.this.getString(R.string.str_login_wait));
            this.task = task;
        }

        /**
         * Captured in doInBackground and later copied onto the parsed UserInfo in onPostExecute.
         */
        private String password;

        @Override
        protected ResultData doInBackground(Object... params) {
            ResultData resultData = null;
            // Any task code other than TASK_USER_LOGIN_PASSWORD returns null.
            switch (task) {
                case TASK_USER_LOGIN_PASSWORD:
                    password = (String) params[1];
                    String url = "https://203.0.113.10:20030/user/loginByPassword";
                    HashMap<String,String> params1 = new HashMap<String,String>();
                    params1.put("phone",(String)params[0]);
                    params1.put("password",(String) params[1]);
                    resultData = APIHttp.post(url,params1);
                    break;
            }
            return resultData;
        }

        @Override
        protected void onPostExecute(ResultData resultData) {
            super.onPostExecute(resultData);
            if (ResultManager.isOk(resultData)) {
                Log.d(TAG, "onPostExecute: " + resultData.getData().toString());
                switch (task) {
                    case TASK_USER_LOGIN_PASSWORD:
                        try {
                            JSONObject jsonObject = new JSONObject(resultData.getData().toString());
                            if (jsonObject.getBoolean("success")) {
                                final UserInfo info = UserInfo.getInstanceFromJson(jsonObject.getJSONObject("user"));
                                info.setPassword(password);
                                // Switch mode cancels all notifications and calls loginInit before
                                // the new user is stored.
                                if (loginType.equals("switch")) {
                                    IMChatManager.getInstance(LoginActivity.this.getApplication()).notificationCancelAll();
                                    loginInit();
                                    // This comparison must come before setCurrentAccountInfo
                                    // below, which overwrites the current account. When the ids
                                    // differ, the previous account is saved through setAccountInfo
                                    // first.
                                    if (!info.getId().equals(getCurrentAccountInfo().getId())) {
                                        setAccountInfo(getCurrentAccountInfo());
                                    }
                                    // The Handler is created in onPostExecute on the main thread,
                                    // so the delayed block runs there 1000 ms later.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setUserInfo(info);
                                            setCurrentAccountInfo(info);
                                            startService(new Intent(LoginActivity.this, ImSocketService.class));
                                            startService(new Intent(LoginActivity.this, MsgPushService.class));
                                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                            LoginActivity.this.finish();
                                        }
                                    }, 1000);

                                } else {
                                    // Outside switch mode, the same steps run at once: store the
                                    // user, start both services, open MainActivity, close.
                                    setUserInfo(info);
                                    setCurrentAccountInfo(info);
                                    startService(new Intent(LoginActivity.this, ImSocketService.class));
                                    startService(new Intent(LoginActivity.this, MsgPushService.class));
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                    LoginActivity.this.finish();
                                }

                            } else {
                                // A server-side failure shows the server's "msg"; appending ""
                                // prints "null" if it is null.
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showShort(getApplication(), msg + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed response and a failed transport both end in the same
                            // generic error toast.
                            ToastUtils.showShort(getApplication(), "访问出错");
                        }
                        break;
                }
            } else {
                ToastUtils.showShort(getApplication(), "访问出错");

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this screen. The event is still passed to super, and its result is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "onKeyDown: ");
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
