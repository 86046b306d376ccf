/*
 * Shows the signed-in account and one saved second account, and swaps between them. When a second
 * account is stored, tapping its icon snapshots the login1/login2 labels, shows progress text and
 * runs UserLoginTask with that account's phone and password. On success the old current account is
 * saved as the second account, the new user becomes current, and after one second all activities
 * close, the IM socket service starts and MainActivity opens. Any failure restores the snapshot;
 * without a second account the tap opens LoginActivity with loginType "switch".
 */
package com.veltera.im.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.service.teacher.ImSocketService;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MainActivity;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.utils.GlideLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SwitchAccountActivity extends BaseActivity {
    private static final String TAG = "SwitchAccountActivity";

    @BindView(R.id.userIcon1)
    ImageView userIcon1;
    @BindView(R.id.userIcon2)
    ImageView userIcon2;
    @BindView(R.id.userId1)
    TextView userId1;
    @BindView(R.id.userId2)
    TextView userId2;
    @BindView(R.id.login1)
    TextView login1;
    @BindView(R.id.login2)
    TextView login2;

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.deleteAccount)
    TextView deleteAccount;

    /**
     * Snapshot taken in onClick just before the progress text appears. resetLoginViews reads it,
     * and it is only reached from UserLoginTask, which starts after the snapshot, so
     * login1Drawables is never null there.
     */
    private CharSequence login1Text;
    private CharSequence login2Text;
    private Drawable[] login1Drawables;
    private int login2Visibility;

    /**
     * Puts back login1's four compound drawables (left, top, right, bottom), both labels and
     * login2's visibility as they were before the switch attempt.
     */
    private void resetLoginViews() {
        login1.setCompoundDrawables(login1Drawables[0], login1Drawables[1], login1Drawables[2], login1Drawables[3]);
        login1.setText(login1Text);
        login2.setText(login2Text);
        login2.setVisibility(login2Visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_account);
        addActivity(this);
        ButterKnife.bind(this);
        initAccouunt();
    }

    /**
     * Slot 1 comes from getUserInfo() and slot 2 from getAccountInfo(). A blank id means no saved
     * second account, so slot 2 becomes the "切换账号" prompt and deleteAccount is hidden. It runs
     * again after a delete so slot 2 is redrawn.
     */
    private void initAccouunt() {
        GlideLoader.LoderAvatar(getApplication(), getUserInfo().getIcon(), userIcon1);
        userId1.setText("" + getUserInfo().getPhone());
        if (!CommonUtil.isBlank(getAccountInfo().getId())) {
            GlideLoader.LoderAvatar(getApplication(), getAccountInfo().getIcon(), userIcon2);
            userId2.setText("" + getAccountInfo().getPhone());
            deleteAccount.setVisibility(View.VISIBLE);
        }else{
            userIcon2.setImageResource(R.mipmap.icon_join_friends);
            userId2.setText("切换账号");
            deleteAccount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.deleteAccount, R.id.userIcon1, R.id.userIcon2})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                onBackPressed();
                break;

            case R.id.deleteAccount:
                // On confirm, the "account_info" entry is removed from MsgCache and initAccouunt
                // redraws slot 2 from getAccountInfo().
                DialogManager.showDialog(this, "\n确定退出登录？", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        MsgCache.get(getApplication()).remove("account_info");
                        initAccouunt();
                    }
                }, null, null);

                break;

            // The first icon is already the current account, so tapping it just leaves, like back.
            case R.id.userIcon1:
                onBackPressed();
                break;

            case R.id.userIcon2:
                if (!CommonUtil.isBlank(getAccountInfo().getId())) {
                    login1Text = login1.getText();
                    login1Drawables = login1.getCompoundDrawables();
                    login2Text = login2.getText();
                    login2Visibility = login2.getVisibility();
                    // Explicit bounds are needed because setCompoundDrawables, unlike the
                    // WithIntrinsicBounds variant, uses the drawable's own bounds and draws
                    // nothing while they are empty.
                    Drawable drawableUnSelected = getResources().getDrawable(R.drawable.bg_oval_gray);
                    drawableUnSelected.setBounds(0, 0, drawableUnSelected.getMinimumWidth(), drawableUnSelected.getMinimumHeight());
                    login1.setCompoundDrawables(drawableUnSelected, null, null, null);
                    login1.setText("正在退出...");

                    login2.setVisibility(View.VISIBLE);
                    login2.setText("正在登录...");

                    // Phone and password of the saved account go in as params[0] and params[1].
                    new UserLoginTask(UserLoginTask.TASK_USER_LOGIN_PASSWORD).execute(getAccountInfo().phone, getAccountInfo().password);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("loginType", "switch");
                    openActivity(LoginActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Logs in by phone and password. The password is kept in a field because the user object built
     * from the server JSON gets it set back before it is stored.
     */
    private class UserLoginTask extends MyLoadingAsyncTask<Object, Void, ResultData> {
        public static final int TASK_USER_LOGIN_PASSWORD = 100;

        private int task = -1;
        private String password;

        public UserLoginTask(int task) {
            super(SwitchAccountActivity.this, getString(R.string.str_login_wait));
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            switch (task) {
                case TASK_USER_LOGIN_PASSWORD:
                    password = (String) params[1];
                    Map<String, String> param_phoneMap = new HashMap<>();
                    param_phoneMap.put("phone", (String) params[0]);
                    param_phoneMap.put("password", (String) params[1]);
                    Log.d(TAG, "doInBackground: phone " + (String) params[0]);
                    return APIHttp.post("https://203.0.113.10:20030/user/loginByPassword", param_phoneMap);

            }
            return null;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);

            if (ResultManager.isOk(result)) {
                Log.d(TAG, "onPostExecute: " + result.getData().toString());
                switch (task) {
                    case TASK_USER_LOGIN_PASSWORD:
                        try {
                            JSONObject response = new JSONObject(result.getData().toString());
                            if (response.getBoolean("success")) {
                                // Order matters: getCurrentAccountInfo() is copied into the
                                // saved-account slot before setCurrentAccountInfo overwrites it
                                // with the new user. Reversing those two would save the new user
                                // in both slots.
                                IMChatManager.getInstance(getApplication()).notificationCancelAll();

                                logoutInit();

                                UserInfo userInfo = UserInfo.getInstanceFromJson(response.getJSONObject("user"));

                                // 设置用户密码
                                userInfo.setPassword(password);

                                setAccountInfo(getCurrentAccountInfo());

                                //保存到本地
                                setUserInfo(userInfo);
                                setCurrentAccountInfo(userInfo);

                                // After one second, every tracked activity is closed,
                                // ImSocketService is started and MainActivity is opened.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //启动IM消息service
                                        finishAllActivity();
                                        startService(new Intent(SwitchAccountActivity.this, ImSocketService.class));
                                        startActivity(new Intent(SwitchAccountActivity.this, MainActivity.class));
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                // When success is false, the server's msg is toasted. A missing
                                // msg makes getString throw JSONException, and the catch then
                                // still resets the views.
                                String msg = response.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                                resetLoginViews();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getApplication(), "访问出错");
                            resetLoginViews();
                        }
                        break;
                }
            } else {
                ToastUtils.showShort(getApplication(), "访问出错");
                resetLoginViews();
            }
        }
    }
}
