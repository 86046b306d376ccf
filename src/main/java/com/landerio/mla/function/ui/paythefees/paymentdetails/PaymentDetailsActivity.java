/*
 * Shows a fee's details: a one-row summary list above a two-tab pager of paid and unpaid item
 * lists. initData looks up the views and reads payId from the intent. It then builds the adapter,
 * fragments and tab titles, and finally sends a GET to charge/getClassChargeDetail. The reply
 * comes back through onSucceedString with type 21. When the code is 0, the shared list is replaced
 * by the single data object and each fragment receives its item list. The fragments and adapter
 * are created before the request, so they already exist when the callback uses them.
 */
package com.landerio.mla.function.ui.paythefees.paymentdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityPaymentDetailsBinding;
import com.landerio.mla.function.entity.paythefees.MLAPaymentDetailsEntity;
import com.landerio.mla.function.entity.paythefees.MLAPaymentEntity;
import com.landerio.mla.function.ui.paythefees.paymentdetails.fragment.PaymentInformationFragment;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.base.adapter.BaseFragmentPagerAdapter;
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

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The bound PaymentDetailsViewModel is attached through BR.viewModel, but this activity makes its
 * own request and fills its views directly.
 */
public class PaymentDetailsActivity extends BaseActivity<ActivityPaymentDetailsBinding, PaymentDetailsViewModel> implements NetCallBack<Object> {
    /**
     * Stays 0 when there are no extras, and Bundle.getInt also returns 0 for a missing key; that
     * value is still sent in the request.
     */
    private int payId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_payment_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An analytics event is recorded on every resume, not just the first display.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "baby_pay_details");
    }

    @Override
    public void initData() {
        // The views are looked up first because the listener, adapter and pager setup below all
        // use them.
        mItemLeftTv= findViewById(R.id.item_left_tv);
        mItemCentreTv= findViewById(R.id.item_centre_tv);
        mItemRightTv= findViewById(R.id.item_right_tv);
        mPaymentdetailsContentRecy = findViewById(R.id.paymentdetails_content_recy);
        mPaymentdetailsTitleTab = findViewById(R.id.paymentdetails_title_tab);
        mPaymentdetailsTitleVp = findViewById(R.id.paymentdetails_title_vp);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            payId = extras.getInt("payId");
            MLAPaymentEntity.DataBean.ListBean payment = (MLAPaymentEntity.DataBean.ListBean) extras.getSerializable("pay_entent");
        }
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title item acts as a back button.
                finish();
            }
        });

        mItemCentreTv.setText("缴费管理");
        mItemRightTv.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mPaymentdetailsContentRecy.setLayoutManager(linearLayoutManager);

        // mAdapter shares the list field, which stays empty until the detail response fills it.
        mPaymentdetailsContentRecy.setAdapter(mAdapter);
        payFragment = new PaymentInformationFragment();
        payFragment.type = 99;
        noPayFragment = new PaymentInformationFragment();
        noPayFragment.type = 88;

        // Fragment order must match the title order added next: index 0 is paid, index 1 is
        // unpaid.
        Collections.addAll(fragments, payFragment, noPayFragment);

        Collections.addAll(titles, getString(R.string.function_already_pay_cost), getString(R.string.function_not_pay_cost));


        // The pager adapter pairs each fragment with the title at the same index.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        mPaymentdetailsTitleVp.setAdapter(adapter);
        // The tabs are created from the pager adapter's titles, so the adapter must be set before
        // this call.
        mPaymentdetailsTitleTab.setupWithViewPager(mPaymentdetailsTitleVp);

        Map<String, Object> map = new HashMap<>();
        map.put("payId", payId);
        // The request goes out last, so everything the callback touches has already been built.
        requestDate("charge/getClassChargeDetail", map, CHARGE_PAYMENT_DETAIL);
    }

    @Override
    public void onError(Throwable throwable, int type) {
        // Only failures of the detail request show this load-failed toast.
        if (type == CHARGE_PAYMENT_DETAIL) {
            Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSucceed(Object response, int type) {

    }

    @Override
    public void onSucceedString(String response, int type) {
        if (type == CHARGE_PAYMENT_DETAIL) {
            MLAPaymentDetailsEntity entity = (MLAPaymentDetailsEntity) ParsingUtils.getInstace().getEntity(response, MLAPaymentDetailsEntity.class);
            // Code 0 means success. Any other code is ignored without a message, leaving the
            // screen empty.
            if (entity.getCode() == 0) {
                MLAPaymentDetailsEntity.DataBean data = entity.getData();
                if (data != null) {
                    // Clearing before the add keeps the summary at exactly one row, even if a
                    // response arrives more than once.
                    list.clear();
                    list.add(data);
                    mAdapter.setmData(list);

                    // getRealItem goes to the paid fragment and getPayNoItem goes to the unpaid
                    // fragment.
                    List<MLAPaymentDetailsEntity.DataBean.PayItemBean> noList = data.getPayNoItem();
                    List<MLAPaymentDetailsEntity.DataBean.PayItemBean> yesList = data.getRealItem();
                    payFragment.setPayList(yesList);
                    noPayFragment.setPayList(noList);
                }
            }
        }
    }

    public void requestDate(String url, Map<String, Object> map, int type) {
        // Headers are built from the application by MapUtils. The request is a GET with payId as
        // its parameter.
        Map<String, Object> headMap = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(headMap, url, map, this, type);
    }

    private RecyclerView mPaymentdetailsContentRecy;
    private TabLayout mPaymentdetailsTitleTab;
    private ViewPager mPaymentdetailsTitleVp;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Request type code that links the GET to its callbacks.
     */
    private static final int CHARGE_PAYMENT_DETAIL = 21;
    private PaymentInformationFragment noPayFragment;
    private PaymentInformationFragment payFragment;
    private List<MLAPaymentDetailsEntity.DataBean> list = new ArrayList<>();

    /**
     * Field initializers run in source order, so list is already non-null when the adapter is
     * built around it.
     */
    private BaseRecyclerAdapter<MLAPaymentDetailsEntity.DataBean> mAdapter = new BaseRecyclerAdapter<MLAPaymentDetailsEntity.DataBean>(this, R.layout.item_pay_the_fees, list) {
        @Override
        public void convert(BaseViewHolder holder, final MLAPaymentDetailsEntity.DataBean payment) {
            holder.setText(R.id.item_pay_the_fees_tv, payment.getName());
            holder.setText(R.id.item_pay_the_fees_tv, payment.getName());
            // Creation time and over time go through the Date constructor and are formatted as
            // year-month-day. They are joined with "-" to show a date range.
            Date cTime = new Date(payment.getCtime());
            Date oTime = new Date(payment.getOverTime());
            String startDate = DateUtils.dateToString(cTime, DateUtils.DATE_TIME_YMD);
            String endDate = DateUtils.dateToString(oTime, DateUtils.DATE_TIME_YMD);
            holder.setText(R.id.item_paythefees_time_tv, startDate + "-" + endDate);
            holder.setText(R.id.item_paythefees_money_sum_tv, payment.getPrice() + "元");
            // The counts get a "人" suffix, so a planned count of 30 shows as "30人".
            holder.setText(R.id.item_paythefees_peoplenub_tv, payment.getPlanNum() + "人");
            holder.setText(R.id.item_paythefees_paidinnub_tv, payment.getRealNum() + "人");
            holder.setText(R.id.item_paythefees_purposecontent_tv, payment.getDesc());
            // isOver picks the "over" string; otherwise the "normal" string is shown.
            holder.setText(R.id.item_paythefees_normal_tv, payment.isOver() ? getString(R.string.app_over) : getString(R.string.app_normal));
        }
    };

    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;
}
