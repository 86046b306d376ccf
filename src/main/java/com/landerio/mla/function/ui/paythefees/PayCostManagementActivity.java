/*
 * Lists payment items for the stored user's class: current ones by default, or past ones when the
 * activity is started with pay_cost_page set to the history code. initData picks the mode, wires
 * the title, history icon, pull-to-refresh and retry button, then sends the first request.
 * requestDate records a status flag and builds the query, and the network layer answers through
 * onSucceedString or onError. Those callbacks use the flag to decide whether to drive the loading
 * overlay. Rows live in one shared list that feeds whichever adapter the mode attached.
 */
package com.landerio.mla.function.ui.paythefees;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityPayCostManagementBinding;
import com.landerio.mla.function.entity.paythefees.MLAPaymentEntity;
import com.landerio.mla.function.ui.paythefees.paymentdetails.PaymentDetailsActivity;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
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
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as by an explicit
 * Intent.
 */
@Route(path = "/pay/student_payment")
public class PayCostManagementActivity extends BaseActivity<ActivityPayCostManagementBinding, PayCostManagementViewModel> implements NetCallBack<Object> {
    
    private View ivHistory;
    /**
     * Values of the pay_cost_page extra: 606 selects current payments, 607 the history view.
     */
    public static final int CHARGE_GETCLASSCHARGEPAGER = 606;
    public static final int CHARGE_GETCLASSCHARGEHISTORYPAGER = 607;
    /**
     * Defaults to current payments when no extra is supplied.
     */
    private int payCostPage = CHARGE_GETCLASSCHARGEPAGER;
    private long cursor = 0;
    /**
     * Reset to 1 by a status-8 request and incremented by any other status before being sent.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean isLastPage = false;
    /**
     * Backs both adapters. A first-page reply swaps in a new list object, later pages are
     * appended, and the result is re-sorted.
     */
    private List<MLAPaymentEntity.DataBean.ListBean> list = new ArrayList<>();
    private RecyclerView mPaycostContentRecy;
    private SmartRefreshLayout mPaycostRefreshSrl;
    /**
     * Adapter for current payments; tapping a row opens PaymentDetailsActivity with the id and the
     * whole entry, serialized under pay_entent.
     */
    private BaseRecyclerAdapter<MLAPaymentEntity.DataBean.ListBean> nowAdapter
            = new BaseRecyclerAdapter<MLAPaymentEntity.DataBean.ListBean>(this, R.layout.item_payment_details, list) {
        @Override
        public void convert(BaseViewHolder holder, final MLAPaymentEntity.DataBean.ListBean lisbean) {
            holder.setText(R.id.item_pay_the_fees_tv, lisbean.getName());
            // ctime and overTime are used as millisecond timestamps and shown as start-end dates
            // in DATE_TIME_YMD format.
            String timeStart = DateUtils.dateToString(new Date(lisbean.getCtime()), DateUtils.DATE_TIME_YMD);
            String timeEnd = DateUtils.dateToString(new Date(lisbean.getOverTime()), DateUtils.DATE_TIME_YMD);
            holder.setText(R.id.item_paythefees_time_tv, timeStart + "-" + timeEnd);
            holder.setText(R.id.item_paythefees_money_sum_tv, lisbean.getPrice() + "元");
            holder.setText(R.id.item_paythefees_peoplenub_tv, lisbean.getPlanNum() + "人");
            holder.setText(R.id.item_paythefees_paidinnub_tv, lisbean.getRealNum() + "人");
            holder.setText(R.id.item_paythefees_purposecontent_tv, lisbean.getDesc());
            holder.setText(R.id.item_paythefees_normal_tv, lisbean.isOver() ? getString(R.string.app_over) : getString(R.string.app_normal));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PayCostManagementActivity.this, PaymentDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("payId", lisbean.getId());
                    bundle.putSerializable("pay_entent", lisbean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    };
    
    /**
     * Adapter for the history view: it shows the same fields as nowAdapter but uses
     * item_pay_the_fees, and a tap passes only payId.
     */
    private BaseRecyclerAdapter<MLAPaymentEntity.DataBean.ListBean> historyAdapter
            = new BaseRecyclerAdapter<MLAPaymentEntity.DataBean.ListBean>(this, R.layout.item_pay_the_fees, list) {
        @Override
        public void convert(BaseViewHolder holder, final MLAPaymentEntity.DataBean.ListBean lisbean) {
            holder.setText(R.id.item_pay_the_fees_tv, lisbean.getName());
            String timeStart = DateUtils.dateToString(new Date(lisbean.getCtime()), DateUtils.DATE_TIME_YMD);
            String timeEnd = DateUtils.dateToString(new Date(lisbean.getOverTime()), DateUtils.DATE_TIME_YMD);
            holder.setText(R.id.item_paythefees_time_tv, timeStart + "-" + timeEnd);
            holder.setText(R.id.item_paythefees_money_sum_tv, lisbean.getPrice() + "元");
            holder.setText(R.id.item_paythefees_peoplenub_tv, lisbean.getPlanNum() + "人");
            holder.setText(R.id.item_paythefees_paidinnub_tv, lisbean.getRealNum() + "人");
            holder.setText(R.id.item_paythefees_purposecontent_tv, lisbean.getDesc());
            holder.setText(R.id.item_paythefees_normal_tv, lisbean.isOver() ? getString(R.string.app_over) : getString(R.string.app_normal));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PayCostManagementActivity.this, PaymentDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("payId", lisbean.getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    };
    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;
    /**
     * Status of the most recent requestDate call; replies touch the loading overlay only when it
     * is 8.
     */
    private int status;

    private View mClLoading;
    private View mIvLoadingEmpty;
    private View mPbLoading;
    private TextView mTvLoadingTip;
    private View mBtLoadingRetry;
    private String loadingStr;
    
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_cost_management;
    }
    
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "baby_pay");
    }
    
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the activity stays in current-payments mode.
        if (extras != null) {
            payCostPage = extras.getInt("pay_cost_page", CHARGE_GETCLASSCHARGEPAGER);
        }
        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv = findViewById(R.id.item_centre_tv);

        mItemRightTv = findViewById(R.id.item_right_tv);
        // The right-hand title text is not used on this screen.
        mItemRightTv.setVisibility(View.GONE);

        ivHistory = findViewById(R.id.iv_history);
        mPaycostContentRecy = findViewById(R.id.paycost_content_recy);

        mPaycostRefreshSrl = findViewById(R.id.paycost_refresh_srl);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mPaycostContentRecy.setLayoutManager(layoutManager);

        // The mode fixes the title and which adapter is attached. In history mode the history icon
        // is hidden, so the history screen cannot open another one.
        if (payCostPage == CHARGE_GETCLASSCHARGEHISTORYPAGER) {
            ivHistory.setVisibility(View.GONE);
            mItemCentreTv.setText(getString(R.string.function_payment_history));
            mPaycostContentRecy.setAdapter(historyAdapter);
        } else {
            mItemCentreTv.setText(getString(R.string.function_Paycost_management));
            mPaycostContentRecy.setAdapter(nowAdapter);
        }
        
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("pay_cost_page", CHARGE_GETCLASSCHARGEHISTORYPAGER);
                // Starts a new instance of this activity with the history code, so that instance
                // takes the history branch above.
                viewModel.startActivity(PayCostManagementActivity.class, bundle);
            }
        });
        mPaycostRefreshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads from the first page: status 8 resets pageNum to 1, and
                // type 20 routes the reply to the case below. The refresh indicator closes at
                // once, without waiting for the reply.
                requestDate("charge/getChargePager", 20, 8);
                refreshlayout.finishRefresh();
            }
        });

        mClLoading = findViewById(R.id.cl_loading);
        mIvLoadingEmpty = findViewById(R.id.iv_loading_empty);
        mPbLoading = findViewById(R.id.pb_loading);
        mTvLoadingTip = findViewById(R.id.tv_loading_tip);
        mBtLoadingRetry = findViewById(R.id.bt_loading_retry);
        mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the spinner state with loadingStr, then repeats the first-page
                // request.
                setLoadingStatus(0, loadingStr);
                requestDate("charge/getChargePager", 20, 8);
            }
        });

        loadingStr = getString(R.string.str_loading_wait);
        requestDate("charge/getChargePager", 20, 8);
    }
    
    @Override
    public void onSucceed(Object o, int type) {
    
    }
    
    @Override
    public void onSucceedString(String s, int type) {
        // Type 20 is the only request code this screen sends; other codes are ignored.
        switch (type) {
            case 20:
                MLAPaymentEntity mlaPaymentEntity = (MLAPaymentEntity) ParsingUtils.getInstace().getEntity(s, MLAPaymentEntity.class);
                // Code 0 means success. For a first-page request, an empty or missing list shows
                // the empty state with a mode-specific message, and anything else reveals the
                // list.
                if (mlaPaymentEntity.getCode() == 0) {
                    MLAPaymentEntity.DataBean data = mlaPaymentEntity.getData();
                    if (status == 8) {
                        if (data == null || data.getList() == null || data.getList().size() == 0) {
                            setLoadingStatus(3, payCostPage == CHARGE_GETCLASSCHARGEHISTORYPAGER ? "还没有历史缴费哦" : "还没有缴费项目哦");
                        } else {
                            setLoadingStatus(4, null);
                        }
                    }
                    // Null data or an empty list returns early, so the list and adapter keep their
                    // previous contents.
                    if (data == null) {
                        return;
                    } else {
                        if (data.getList() == null) {
                            return;
                        }
                        if (data.getList().size() == 0) {
                            return;
                        }
                        isLastPage = data.isIsLastPage();
                        if (data.isIsFirstPage()) {
                            // The first page replaces the list object, so the adapters still point
                            // at the old one until setmData below receives the new list.
                            list = mlaPaymentEntity.getData().getList();
                        } else {
                            list.addAll(mlaPaymentEntity.getData().getList());
                        }
                        // The order comes from the entries' own compareTo, applied to the whole
                        // merged list.
                        Collections.sort(list);
                    }
                } else if (status == 8) {
                    // State 2 has no branch of its own in setLoadingStatus. It shows the overlay
                    // and the server message but hides the spinner, retry button and empty image.
                    setLoadingStatus(2, mlaPaymentEntity.getMsg());
                }
                // Only the adapter attached in initData receives the list; after a non-zero code
                // it gets the list unchanged.
                if (payCostPage == CHARGE_GETCLASSCHARGEHISTORYPAGER) {
                    historyAdapter.setmData(list);
                } else {
                    nowAdapter.setmData(list);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        // Failures of later-page requests are silent; a first-page failure shows state 1 with the
        // exception message and the retry button.
        if (status == 8) {
            setLoadingStatus(1, e.getMessage());
        }
    }

    // status: 0 loading, 1 request failed (retry), 3 empty, 4 content shown
    private void setLoadingStatus(int status, String str) {
        // Each view shows for exactly one state. For example, status 0 shows the overlay with the
        // spinner, and status 4 hides the overlay and shows the refresh layout. The tip text is
        // always replaced, with null for state 4.
        mPaycostRefreshSrl.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        mClLoading.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mBtLoadingRetry.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mIvLoadingEmpty.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTvLoadingTip.setText(str);
    }

    /**
     * 访问服务器获取数据
     */
    public void requestDate(final String url, final int type, final int status) {
        // Stored before sending because the callbacks read this field, not the argument, to know
        // whether this was a first-page load.
        this.status = status;
        if (status == 8) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        Map<String, Object> heads = MapUtils.getInstace().getHeads(BaseApplication.getInstance());
        // A user must already be stored under user_info2, since its sid is read without a null
        // check; a stored class is optional.
        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        UserDataEntity.DataBean.ClazzesBean clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        HashMap<String, Object> map = new HashMap<>();
        if (clazz != null) {
            // cid is sent only when a class is stored.
            map.put("cid", clazz.getId());
        }
        map.put("pageNum", pageNum);
        map.put("sid", user.getSid());
        // true in current-payments mode, false in history mode.
        map.put("effectively", payCostPage == CHARGE_GETCLASSCHARGEPAGER);
        map.put("pageSize", pageSize);
        // Sent through getOkHttp with this activity as the callback; type is handed back so
        // onSucceedString can route the reply.
        RetrofitUtils.getInstace().getOkHttp(heads, url, map, this, type);
    }
}
