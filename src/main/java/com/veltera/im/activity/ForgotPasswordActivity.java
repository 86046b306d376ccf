/*
 * Lets a user reset a password by phone number in three server steps, each run on a loading
 * AsyncTask. The send-code button posts the phone and gets back an image challenge, which is shown
 * in a dialog. The text typed there is posted with the phone to request a verification code, and
 * on success daojishi starts a 60-second resend countdown. Submitting posts phone, new password
 * and code, and a successful reply leaves the screen. The countdown start time is saved per phone
 * through CommonUtil, so a countdown for the same phone started within a minute resumes from the
 * remaining seconds; onDestroy stops the timer and handler.
 */
package com.veltera.im.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "ForgotPasswordActivity";

    private EditText ed_phone,ed_password,ed_code;
    private Button forgot;
    private View back;
    private TextView sendCode;

    private String phone;
    private String password;
    private String code;


    /**
     * Created in the WHAT_START_TIME handler case and cancelled either when the countdown reaches
     * zero or in onDestroy.
     */
    private Timer timer;

    /**
     * 开始时间
     */
    private static final int WHAT_START_TIME = 100;
    /**
     * 更新时间
     */
    private static final int WHAT_UPDATE_TIME = 200;
    /**
     * These task codes choose the request in ForgotRasswordTask. They share values with the WHAT_
     * message codes, but the two sets are only compared in separate switches.
     */
    private static final int TASK_USER_FORGOT_RASSWORD = 100;
    private static final int TASK_VERIFY_CODE = 200;
    private static final int TASK_CTRATE_AUCODE = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        addActivity(this);
        ed_phone = (EditText) findViewById(R.id.ed_phone);
        ed_password = (EditText) findViewById(R.id.ed_password);
        ed_code = (EditText) findViewById(R.id.ed_code);
        sendCode = (TextView) findViewById(R.id.bt_send_code);
        forgot = (Button) findViewById(R.id.bt_forgot);
        back = findViewById(R.id.back);

        sendCode.setOnClickListener(this);
        forgot.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.bt_send_code) {//发送验证码
            // The phone is kept in a field because the dialog's submit and the handler's countdown
            // storage read it later.
            phone = ed_phone.getText().toString().trim();
            if (CommonUtil.isBlank(phone)) {
                ToastUtils.showShort(getApplication(), "手机号不能为空");
                return;
            }
            // Only the phone is checked here; the challenge text for the next step is collected in
            // getVerifyCode.
            new ForgotRasswordTask(TASK_VERIFY_CODE).execute(phone);
        } else if (id == R.id.bt_forgot) {//提交
            phone = ed_phone.getText().toString().trim();
            password = ed_password.getText().toString().trim();
            code = ed_code.getText().toString().trim();
            // Checks run in the order phone, password, code, so only the first blank field is
            // reported and no request is sent.
            if (CommonUtil.isBlank(phone)) {
                ToastUtils.showShort(getApplication(), "手机号不能为空");
                return;
            } else if (CommonUtil.isBlank(password)) {
                ToastUtils.showShort(getApplication(), "密码不能为空");
                return;
            } else if (CommonUtil.isBlank(code)) {
                ToastUtils.showShort(getApplication(), "验证码不能为空");
                return;
            }
            new ForgotRasswordTask(TASK_USER_FORGOT_RASSWORD).execute(phone, password, code);
        }
    }


    //忘记密码
    private class ForgotRasswordTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        /**
         * Fixed per instance; doInBackground and onPostExecute both switch on it, so one task
         * object serves one kind of request. -1 matches no case and leaves result null.
         */
        private int task = -1;

        public ForgotRasswordTask(int task) {
            super(ForgotPasswordActivity.this);
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            ResultData result = null;
            switch (task) {
                case TASK_USER_FORGOT_RASSWORD:
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("phone", (String) params[0]);
                    map.put("password", (String) params[1]);
                    map.put("code", (String) params[2]);
                    result = APIHttp.post("https://203.0.113.10:20030/user/forgotPassword", map);
                    break;
                case TASK_VERIFY_CODE:
                    Map<String, String> mapVerify = new HashMap<String, String>();
                    mapVerify.put("phone", (String) params[0]);
                    result = APIHttp.post("https://203.0.113.10:20030/user/verifyCode", mapVerify);
                    break;
                case TASK_CTRATE_AUCODE:
                    Map<String, String> mapAucode = new HashMap<String, String>();
                    mapAucode.put("phone", (String) params[0]);
                    mapAucode.put("verifyCode", (String) params[1]);
                    result = APIHttp.post("https://203.0.113.10:20030/user/createAuthCode", mapAucode);
                    break;
            }
            return result;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);
            // isOk gates every case; a failed request only shows the generic error toast.
            if (ResultManager.isOk(result)) {
                switch (task) {
                    case TASK_USER_FORGOT_RASSWORD:
                        if (ResultManager.isOk(result)) {
                            try {
                                JSONObject object = new JSONObject(result.getData().toString());
                                boolean success = object.getBoolean("success");
                                if (success) {
                                    ToastUtils.showShort(getApplication(), "修改成功");
                                    onBackPressed();
                                } else {
                                    String msg = object.getString("msg");
                                    ToastUtils.showShort(getApplication(), "" + msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case TASK_VERIFY_CODE:
                        // The challenge reply carries image bytes rather than JSON, and they are
                        // decoded straight into a Bitmap for the dialog.
                        byte[] verifyCode = result.getMbyte();
                        Bitmap d = BitmapFactory.decodeByteArray(verifyCode, 0, verifyCode.length);
                        getVerifyCode(d);
                        break;
                    case TASK_CTRATE_AUCODE:
                        try {
                            // Replies from the other two requests are JSON with a boolean success
                            // and, on failure, a msg that is shown to the user; a parse failure is
                            // only logged.
                            JSONObject object = new JSONObject(result.getData().toString());
                            boolean success = object.getBoolean("success");
                            if (success) {
                                ToastUtils.showShort(getApplication(), "已发验证码，注意查收");
                               // The countdown starts only after the server confirms that the code
                               // was sent.
                               daojishi();

                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                }
            } else {
                ToastUtils.showShort(getApplication(), "访问出错");
            }
        }
    }


    /**
     * Shows the challenge image in a custom AlertDialog. show() comes first because AlertDialog
     * installs its own layout when it is created, which would replace content set earlier.
     * Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this layout bring up the soft keyboard.
     * Submitting non-blank text starts the TASK_CTRATE_AUCODE request with the saved phone and
     * closes the dialog; blank text keeps the dialog open and shows a toast.
     */
    private void getVerifyCode(Bitmap mbyte) {
        final  AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_verify_code_dialog_alert);
        window.getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ImageView image = (ImageView) window.findViewById(R.id.image);
        final EditText editText = (EditText) window.findViewById(R.id.code);
        TextView tvCancle = (TextView) window.findViewById(R.id.cancel);
        TextView tvSubmit = (TextView) window.findViewById(R.id.confirm);
        image.setImageBitmap(mbyte);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onClick: ");
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = editText.getText().toString().trim();
                if (!CommonUtil.isBlank(message)) {
                    new ForgotRasswordTask(TASK_CTRATE_AUCODE).execute(phone, message);
                    dialog.cancel();
                } else {
                    ToastUtils.showShort(getApplication(), "验证码不能为空");
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown timer and drops queued handler messages so no further ticks reach
        // sendCode after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Works out how many seconds remain before another code may be requested and hands that number
     * to the handler. The stored value is "60" when idle; otherwise it is the start time in
     * milliseconds saved by the handler, converted by CommonUtil.getDateToString and parsed back
     * into a Date.
     */
    private void daojishi() {
        phone = ed_phone.getText().toString().trim();
        // The button stays disabled until the timer's last tick enables it again.
        sendCode.setEnabled(false);
        String countdown = CommonUtil.getCountDown(getApplication(), phone);
        if (!countdown.equals("60")) {
            try {
                Date d1 = new Date();
                Date d2 = new SimpleDateFormat("yy-MM-dd HH:mm:ss").parse(CommonUtil.getDateToString(countdown));
                long diff = d1.getTime() - d2.getTime();
                //这样得到的差值是毫秒级别
                long days = diff / (1000 * 60);
                if (days < 1) {
                    long s = diff / (1000);
                    long ss = 60 - s;
                    countdown = String.valueOf(ss);
                } else {
                    countdown = "60";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The handler is created with the activity, so handleMessage, and with it the timer setup,
        // runs on the main thread.
        Message msg = new Message();
        msg.what = WHAT_START_TIME;
        msg.obj = countdown;
        handler.sendMessage(msg);
    }


    /**
     * Handles two messages. WHAT_START_TIME carries the remaining seconds as a string and starts a
     * one-second Timer; WHAT_UPDATE_TIME carries the label for each tick. The Timer runs on its
     * own thread, so each tick posts back here rather than touching sendCode itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_UPDATE_TIME:
                    // obj already ends with a space, so a tick of 40 shows "40 s".
                    sendCode.setText((String) msg.obj + "s");
                    break;
                case WHAT_START_TIME:
                    String ss = (String) msg.obj;
                    final int time = Integer.parseInt(ss);
                    // Only a fresh 60-second run records a new start time; a resumed run keeps the
                    // earlier one so the remaining time is still measured from it.
                    if (time == 60) {
                        CommonUtil.setCountDown(getApplication(), phone, String.valueOf(System.currentTimeMillis()));
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        int t = time;

                        @Override
                        public void run() {
                            // Ticks start at once (delay 0) and repeat every 1000 ms. Starting
                            // from 60, the labels run from 60 down to 1, and the tick after 1 ends
                            // the run.
                            if (t > 0) {
                                Message message = new Message();
                                message.what = WHAT_UPDATE_TIME;
                                message.obj = t + " ";
                                handler.sendMessage(message);
                                t--;
                            } else {
                                // At zero the timer stops itself. The button reset goes through
                                // runOnUiThread because this code runs on the timer thread, and
                                // storing "60" marks the phone idle so the next daojishi starts a
                                // full minute.
                                timer.cancel();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendCode.setText("获取验证码");
                                        sendCode.setEnabled(true);
                                        CommonUtil.setCountDown(getApplication(), phone, "60");
                                    }
                                });
                            }
                        }
                    }, 0, 1000);
                    break;
            }
        }
    };

}
