/*
 * Shows one fee item passed in the launching Intent and lets the user pay it through one of two
 * channels. onCreate reads the item under "payId" and an optional PayTypeEntity.PayType under
 * "PayType", hides any channel the PayType switches off, and fills the header and the charge rows.
 * Tapping pay_jiao posts an order request whose code, 19 or 22, depends on payTape.
 * onSucceedString parses the returned key and either runs PayTask.payV2 on a worker thread, whose
 * result comes back through mHandler, or passes the key to CcbMorePay via requestLZF. On success,
 * either path shows a dialog whose button sets RESULT_OK and finishes.
 */
package com.landerio.mla.function.ui.paythefees.family;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.ccb.ccbnetpay.CcbMorePay;
import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.paythefees.FaimlyPaymentEntity;
import com.landerio.mla.function.entity.paythefees.PayKeyEntity;
import com.landerio.mla.function.entity.paythefees.PayTypeEntity;
import com.landerio.mla.function.utils.PayResult;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StudentPaymentActivity extends AppCompatActivity implements NetCallBack<Object> {
    private static final String TAG = "StudentPaymentActivity";
    private TextView mUse;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;
    private TextView mTvPay;
    private TextView mStudentPaymentTimeTv;
    private RecyclerView mStudentPayTheFeesRecy;
    private TextView mTotalpriceTv;
    private RelativeLayout mZfbRl;
    private ImageView mZfbImg;
    private ImageView mLzfImg;
    private RelativeLayout mLzfRl;
    private View mItemLeftTv;
    private TextView mPayJiao;
    /**
     * Holds the two check marks by index, 0 = mZfbImg and 1 = mLzfImg, so the same numbers as
     * payTape can index them.
     */
    private List<ImageView> imgViews = new ArrayList<>();
    /**
     * Selects the channel used on confirm: 0 sends request 19 via initZFB, and 1 sends request 22
     * via initLZF. It starts at 0 to match the check mark that initView shows.
     */
    private int payTape = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Reports the "phone_pay_details" event each time the screen returns to the foreground,
        // not only when it first opens.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "phone_pay_details");
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_payment);
        ImmersionBar.with(this)
                .statusBarColor(com.welvorio.xq.base.R.color.white)
                .statusBarDarkFont(true)
                .init();
        // These two calls must come before the Intent handling below, which reads mZfbRl, mLzfRl
        // and imgViews.
        initView();
        initListener();
        final Intent intent = getIntent();

        FaimlyPaymentEntity.DataBean.ListBean payItem = (FaimlyPaymentEntity.DataBean.ListBean) intent.getSerializableExtra("payId");
        PayTypeEntity.PayType payType = (PayTypeEntity.PayType) intent.getSerializableExtra("PayType");
        // Without a PayType, the first row is forced visible and the second keeps its layout
        // visibility. With one, each row shows only when its flag is non-zero.
        if (payType != null) {
            mZfbRl.setVisibility(payType.getAlipayk() == 0 ? View.GONE : View.VISIBLE);
            mLzfRl.setVisibility(payType.getBbcpay() == 0 ? View.GONE : View.VISIBLE);

            // When only the second channel is enabled, the default moves to it so that confirm
            // does not target a hidden row. For example, alipayk 0 and bbcpay 1 give payTape 1 and
            // show mLzfImg. Any other combination, including bbcpay values other than 1, keeps
            // payTape 0.
            if (payType.getAlipayk() == 0 && payType.getBbcpay() == 1) {
                payTape = 1;
                setImgVisibility(1);
            }
        } else {
            mZfbRl.setVisibility(View.VISIBLE);
        }

        mTvPay.setText(payItem.getName());
        // getCtime and getOverTime go into new Date, so they are read as epoch milliseconds. Both
        // are formatted with DATE_TIME_YMD and joined by a hyphen.
        mStudentPaymentTimeTv.setText("开始时间 " + DateUtils.dateToString(new Date(payItem.getCtime()), DateUtils.DATE_TIME_YMD) + "-" + DateUtils.dateToString(new Date(payItem.getOverTime()), DateUtils.DATE_TIME_YMD));
        mTotalpriceTv.setText(payItem.getTotalPrice() + "元");
        mUse.setText("用途：" + payItem.getDesc());


        LinearLayoutManager manager = new LinearLayoutManager(this);
        mStudentPayTheFeesRecy.setLayoutManager(manager);
        // Each row shows a charge name and its price with the currency suffix, in the order
        // getChargeItemPrices returns them.
        BaseRecyclerAdapter<FaimlyPaymentEntity.DataBean.ListBean.ChargeItemPricesBean> adapter = new BaseRecyclerAdapter<FaimlyPaymentEntity.DataBean.ListBean.ChargeItemPricesBean>(this, R.layout.item_family_payment_child, payItem.getChargeItemPrices()) {
            @Override
            public void convert(BaseViewHolder holder, FaimlyPaymentEntity.DataBean.ListBean.ChargeItemPricesBean item) {
                holder.setText(R.id.item_familypay_pricesname_tv, item.getName());
                holder.setText(R.id.item_familypay_prices_tv, item.getPrice() + "元");
            }
        };

        mStudentPayTheFeesRecy.setAdapter(adapter);

    }

    /**
     * Tag that links the message posted by the payment thread to its branch in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = null;
                    try {
                        // msg.obj carries the map returned by payV2; PayResult wraps it to expose
                        // the result status and memo.
                        PayResult alipayResult = new PayResult((Map<String, String>) msg.obj);
                        payResult = alipayResult;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only the user's tap on the dialog button sets RESULT_OK and closes the
                        // activity, so the caller sees the result after that tap.
                        new AlertDialog.Builder(StudentPaymentActivity.this)
                                .setTitle("支付成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }).show();

                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // The three listed status codes each show the SDK memo text. Concatenating
                        // with "" turns a null memo into the text "null" instead of throwing.
                        ToastUtils.showShort("" + payResult.getMemo());
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort("" + payResult.getMemo());

                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showShort("" + payResult.getMemo());
                    } else {
                        // Any other status, including an empty or null one, gets the generic
                        // failure toast.
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * str is the order string returned for request 22. Payment counts as done only when the result
     * map's "SUCCESS" entry equals "Y". onFailed logs and shows a toast, and the loading dialog was already
     * hidden before this call.
     */
    public void requestLZF(String str) {

        CcbPayResultListener listener = new CcbPayResultListener() {

            @Override
            public void onSuccess(Map<String, String> success) {
                Log.d(TAG, "接口请求成功 --" + success);
                // Logs every entry of the result map before it is inspected.
                for (Map.Entry<String, String> entry : success.entrySet()) {
                    Log.d(TAG, "key --" + entry.getKey() + " value " + entry.getValue());
                }
                if (success != null) {
                    String result = success.get("SUCCESS");
                    if (result.equals("Y")) {
                        // Uses the same confirm-then-finish flow as the PayTask path, so the
                        // caller receives RESULT_OK whichever channel was used.
                        new AlertDialog.Builder(StudentPaymentActivity.this)
                                .setTitle("支付成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }).show();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                Log.d(TAG, "接口请求失败 --" + msg);
                ToastUtils.showShort("支付失败");
            }
        };

        // Hands CcbMorePay this activity and the order string; the outcome arrives through
        // listener.
        CcbMorePay.getInstance().pay(this, str, listener);

    }

    private void initZFB() {
        // Reads the item from the Intent again rather than from a field, so the launching Intent
        // must still carry "payId". The sid comes from the user object stored under "user_info2".
        FaimlyPaymentEntity.DataBean.ListBean payItem = (FaimlyPaymentEntity.DataBean.ListBean) getIntent().getSerializableExtra("payId");
        Map<String, Object> heads = MapUtils.getInstace().getHeads(this);
        Map<String, Object> body = new HashMap<>();
        body.put("sid", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
        body.put("payId", payItem.getPayId());
        body.put("uid", payItem.getUid());
        // The dialog shown here is hidden by onSucceedString or onError, whichever arrives for
        // this request.
        LoadingManager.getInstance(this).showLoadingDialog();
        // Request code 19 routes the reply to the PayTask branch of onSucceedString.
        RetrofitUtils.getInstace().getOkHttp(heads, "order/createAliChargeOrder", body, this, 19);
    }

    /**
     * Builds the same body as initZFB (sid, payId and uid) but calls a different endpoint. Request
     * code 22 routes the reply to requestLZF.
     */
    private void initLZF() {
        FaimlyPaymentEntity.DataBean.ListBean payItem = (FaimlyPaymentEntity.DataBean.ListBean) getIntent().getSerializableExtra("payId");
        Map<String, Object> heads = MapUtils.getInstace().getHeads(this);
        Map<String, Object> body = new HashMap<>();
        body.put("sid", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
        body.put("payId", payItem.getPayId());
        body.put("uid", payItem.getUid());
        LoadingManager.getInstance(this).showLoadingDialog();
        RetrofitUtils.getInstace().getOkHttp(heads, "order/createBbcChargeOrder", body, this, 22);

    }


    public void initView() {
        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv = (TextView) findViewById(R.id.item_centre_tv);
        mItemRightTv = (TextView) findViewById(R.id.item_right_tv);
        mTvPay = (TextView) findViewById(R.id.tv_pay);
        mStudentPaymentTimeTv = (TextView) findViewById(R.id.student_payment_time_tv);
        mStudentPayTheFeesRecy = (RecyclerView) findViewById(R.id.student_pay_the_fees_recy);
        mPayJiao = (TextView) findViewById(R.id.pay_jiao);
        mTotalpriceTv = (TextView) findViewById(R.id.student_payment_totalprice_tv);
        mZfbRl = (RelativeLayout) findViewById(R.id.rl_zfb);
        mZfbImg = (ImageView) findViewById(R.id.img_zfb_checked);
        mLzfImg = (ImageView) findViewById(R.id.img_lzf_checked);
        mLzfRl = (RelativeLayout) findViewById(R.id.rl_lzf);
        mUse = (TextView) findViewById(R.id.student_use_tv);

        // Sets the initial check state to the first channel to match payTape 0; onCreate may later
        // switch it to the second channel.
        mItemRightTv.setVisibility(View.GONE);
        mZfbImg.setVisibility(View.VISIBLE);
        mLzfImg.setVisibility(View.GONE);

        Collections.addAll(imgViews, mZfbImg, mLzfImg);
    }

    public void initListener() {
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logs "affirm_pay", then starts the order request for the current payTape. A value other
        // than 0 or 1 does nothing, and each tap sends its own request.
        mPayJiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMCountUtils.UMcount(UMCountUtils.UMMap(), "affirm_pay");
                if (payTape == 0) {
                    initZFB();
                } else if (payTape == 1) {
                    initLZF();
                }
            }
        });


        // One listener serves both rows and tells them apart by view id, so the check marks and
        // payTape always change together.
        View.OnClickListener payTypeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.rl_zfb) {
                    imgViews.get(0).setVisibility(View.VISIBLE);
                    imgViews.get(1).setVisibility(View.GONE);
                    payTape = 0;

                } else if (v.getId() == R.id.rl_lzf) {
                    imgViews.get(1).setVisibility(View.VISIBLE);
                    imgViews.get(0).setVisibility(View.GONE);
                    payTape = 1;
                }
            }
        };

        mZfbRl.setOnClickListener(payTypeClickListener);
        mLzfRl.setOnClickListener(payTypeClickListener);
    }

    /**
     * The parameter shadows the field, so this method changes only the check marks. Callers must
     * set payTape themselves, as onCreate does before calling it with 1.
     */
    private void setImgVisibility(int payTape) {
        for (int i = 0; i < imgViews.size(); i++) {
            if (i == payTape) {
                imgViews.get(i).setVisibility(View.VISIBLE);
            } else {
                imgViews.get(i).setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onSucceed(Object data, int requestCode) {

    }

    @Override
    public void onSucceedString(String data, int requestCode) {
        // Hides the loading dialog for every request code before the reply is parsed.
        LoadingManager.getInstance(this).hideLoadingDialog();
        switch (requestCode) {
            case 19:
                PayKeyEntity payKeyEntity = (PayKeyEntity) ParsingUtils.getInstace().getEntity(data, PayKeyEntity.class);
                // Only code 0 continues. Any other code ends here without a message, with the
                // dialog already hidden.
                if (payKeyEntity.getCode() == 0) {
                    // 必须异步调用
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // payV2 blocks until the payment flow returns, which is why it runs on
                            // payThread rather than the main thread.
                            PayTask alipay = new PayTask(StudentPaymentActivity.this);
                            Map<String, String> result = alipay.payV2(payKeyEntity.getData(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // Carries the result map to the main thread in msg.obj, tagged with
                            // SDK_PAY_FLAG.
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }
                break;
            case 22:
                PayKeyEntity bbcPayKeyEntity = (PayKeyEntity) ParsingUtils.getInstace().getEntity(data, PayKeyEntity.class);
                if (bbcPayKeyEntity.getCode() == 0) {
                    // Passes the order string from getData straight to CcbMorePay on the calling
                    // thread; no extra thread is started here.
                    requestLZF(bbcPayKeyEntity.getData());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable error, int requestCode) {
        // A failed request only hides the loading dialog. No message is shown and payTape is
        // unchanged, so the user can tap confirm again.
        LoadingManager.getInstance(this).hideLoadingDialog();
    }
}
