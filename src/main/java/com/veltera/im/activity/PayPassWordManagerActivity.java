/*
 * Lets the user set or change a payment password typed into PayPwdEditText. When the intent extra
 * "type" is 0, the typed text is returned to the caller as the "number" result and the screen
 * closes. Any other type runs a two-step change: the first entry is checked by the server, and
 * once it passes, pwdType becomes 1 and the next entry is sent together with the stored old
 * password. Server calls run on a background thread with a loading dialog showing, and their
 * outcome is reported through toasts.
 */
package com.veltera.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.view.PayPwdEditText;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:支付密码设置和修改
 */

public class PayPassWordManagerActivity extends BaseActivity {
    private static final String TAG = "PayPassWordManagerActiv";

    //类型，0--校验原密码，1--设置新密码
    private int pwdType = 0;

    /**
     * Holds the first entry once the server accepts it, so that step 1 can send it as the old
     * password.
     */
    private String oldPassword;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.et_paypwd)
    PayPwdEditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pass_word_manager);
        addActivity(this);
        ButterKnife.bind(this);


        // Type 0 is also the default when the extra is missing, so a launch without it behaves as
        // setting a new password.
        if (getIntent().getIntExtra("type", 0) == 0) {
            //设置密码
            title.setText("设置密码");
        } else {
            //修改密码
            title.setText("修改密码");
            tv_hint.setText("请输入原密码");
        }

        editText.initStyle(R.drawable.bg_edittext_invite, 6, 1f, R.color.white_half, R.color.title_color, 35);
        editText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {

                editText.setShowPwd(true);

                // The extra is read again here to choose set or change mode; within change mode,
                // pwdType decides which server step runs.
                switch (getIntent().getIntExtra("type", 0)) {
                    case 0:
                        //type==0,直接设置密码
                        Intent intent = new Intent();
                        intent.putExtra("number", str);
                        setResult(RESULT_OK, intent);
                        // In set mode no server call is made here; the caller gets the typed text
                        // through setResult.
                        onBackPressed();
                        break;
                    default:
                        //type!=0,修改密码
                        updatePayPassword(str, pwdType);
                        break;
                }
                // Clearing the box after every entry lets it take the next one, for example the
                // new password after the old one has passed.
                editText.clearText();
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * 修改支付密码
     * <p/>
     * type：0--校验原密码，1--使用原密码修改为新密码
     */
    private void updatePayPassword(final String password, final int type) {
        // The dialog is shown on the calling thread, and the worker hides it at the end of the
        // success, refusal and JSON-error paths.
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResultData result = null;
                HashMap<String, String> map = new HashMap<>();
                switch (type) {
                    case 0:
                        //检查旧密码
                        map.put("token", getUserInfo().getToken());
                        // The server receives the session token and the payMD5 hash of the entry,
                        // upper-cased.
                        map.put("password", CommonUtil.payMD5(password).toUpperCase());
                        result = APIHttp.post("https://203.0.113.10:20030/user/checkPayPassword", map);
                        break;
                    case 1:
                        //输入新密码
                        map.put("token", getUserInfo().getToken());
                        // oldPassword is set only by a successful step 0, so this step depends on
                        // that step having run first; both passwords are hashed with payMD5.
                        map.put("oldPassword", CommonUtil.payMD5(oldPassword));
                        map.put("password", CommonUtil.payMD5(password));
                        result = APIHttp.post("https://203.0.113.10:20030/user/updatePayPasswordByPassword", map);
                        break;
                }
                // ResultManager.isOk decides whether the request itself worked; the body's own
                // "success" flag then decides the outcome, and its "msg" is shown when it is
                // false.
                if (ResultManager.isOk(result)) {
                    try {
                        JSONObject object = new JSONObject(result.getData().toString());
                        if (object.getBoolean("success")) {
                            switch (type) {
                                case 0:
                                    //旧密码验证成功，改类型为输入新密码
                                    pwdType = 1;
                                    oldPassword = password;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_hint.setText("请输入新密码");
                                        }
                                    });
                                    break;
                                case 1:
                                    //修改成功
                                    ToastUtils.showLong(getApplication(), "修改成功");
                                    // After a successful change the screen closes without setting
                                    // a result.
                                    finish();
                                    break;
                            }
                        } else {
                            String tip = object.getString("msg");
                            ToastUtils.showShort(getApplication(), "" + tip);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(getApplication(), "访问出错");
                    }
                } else {
                    ToastUtils.showShort(getApplication(), "访问出错");
                }
                hideLoadingDialog();
            }
        }).start();

    }
}
