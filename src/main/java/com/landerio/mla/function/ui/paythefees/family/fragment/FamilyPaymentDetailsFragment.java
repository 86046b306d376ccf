/*
 * Shows a paged list of a child's charge items, either unpaid or already paid depending on pay,
 * and lets the user start paying an open item. Loading is lazy: onActivityCreated and
 * setUserVisibleHint both call LazyLoaded, which sends the first request(8) only once the views
 * exist and the page is visible. request posts to charge/getUserChargeItemPager with this fragment
 * as callback, and onSucceedString or onError then switch the loading panel through
 * setLoadingStatus and feed the adapter. A pay click fetches the supported pay types and opens
 * StudentPaymentActivity for a result. A RESULT_OK reply refreshes this list and the host
 * activity's paid tab.
 */
package com.landerio.mla.function.ui.paythefees.family.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.paythefees.FaimlyPaymentEntity;
import com.landerio.mla.function.entity.paythefees.PayTypeEntity;
import com.landerio.mla.function.ui.paythefees.family.FamilyPaymentDetailsActivity;
import com.landerio.mla.function.ui.paythefees.family.StudentPaymentActivity;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FamilyPaymentDetailsFragment extends Fragment implements NetCallBack<Object> {
    private BaseRecyclerAdapter adapter;
    private RecyclerView fragmet_rlv;
    private SmartRefreshLayout fragment_srl;
    private View mClLoading;
    private View mIvLoadingEmpty;
    private View mPbLoading;
    private TextView mTvLoadingTip;
    /**
     * Mode of the last request; 8 means a first-page load, and only in that mode do responses
     * change the loading panel.
     */
    private int status;
    /**
     * Set when onActivityCreated runs, after onCreateView has built the views, so LazyLoaded
     * cannot request before initView is done.
     */
    private boolean isPrepared;
    private View mBtLoadingRetry;
    private String loadingStr;
    private UserDataEntity.DataBean.Child child;
    //接口返回
    private List<FaimlyPaymentEntity.DataBean.ListBean> list = new ArrayList<>();
    //当前页
    private int pageNum = 1;
    //每页多少
    private int pageSize = 40;
    private int uid = 0;
    //0是未缴 1是已缴
    private int pay = 0;
    /**
     * Keeps LazyLoaded to a single load; later loads come from refresh, retry, setChild or a
     * payment result.
     */
    private boolean isLazyLoaded;
    /**
     * Tags the StudentPaymentActivity launch so onActivityResult reacts only to that reply.
     */
    private int requestCode = 110;

    public FamilyPaymentDetailsFragment() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        LazyLoaded();
    }

    private void LazyLoaded() {
        // Example: if setUserVisibleHint(true) arrives before onActivityCreated, isPrepared is
        // still false and this returns; the later onActivityCreated call then passes all three
        // checks and loads.
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) {
            return;
        }
        request(8);
        isLazyLoaded = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LazyLoaded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_family_payment_details, container, false);
        initView(inflate);
        return inflate;

    }

    private void initView(View inflate) {
        fragmet_rlv = (RecyclerView) inflate.findViewById(R.id.fragmet_rlv);
        fragment_srl = (SmartRefreshLayout) inflate.findViewById(R.id.fragment_srl);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        fragmet_rlv.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter<FaimlyPaymentEntity.DataBean.ListBean>(getActivity(), R.layout.item_pay_family,list) {

            private List<FaimlyPaymentEntity.DataBean.ListBean.ChargeItemPricesBean> mList = new ArrayList<>();

            @Override
            public void convert(BaseViewHolder holder, final FaimlyPaymentEntity.DataBean.ListBean data) {
                holder.setText(R.id.tv_pay, data.getName());
                // ctime and overTime are passed to new Date as millisecond timestamps and shown as
                // a start - end date range.
                holder.setText(R.id.item_starttime_tv, "时间：" + DateUtils.dateToString(new Date(data.getCtime()), DateUtils.DATE_TIME_YMD) + " - " + DateUtils.dateToString(new Date(data.getOverTime()), DateUtils.DATE_TIME_YMD));
                holder.setText(R.id.item_use_tv, "用途：" + data.getDesc());
                TextView pay_jiao = (TextView) holder.getView(R.id.pay_jiao);
                // Expired items get a gray button and the over label; the click listener below
                // also returns early for them.
                if (data.isOver()) {
                    pay_jiao.setBackgroundResource(R.drawable.bg_gray_corner);
                    holder.setText(R.id.tv_status,getString(R.string.app_over));
                } else {
                    pay_jiao.setBackgroundResource(R.drawable.bg_green_5radius);
                    holder.setText(R.id.tv_status,getString(R.string.state_normal));
                }
                // In the paid list (pay 1) the pay button is hidden, so no payment can start from
                // that tab.
                if (pay == 1){
                    pay_jiao.setText(getString(R.string.function_already_pay_cost));
                    pay_jiao.setVisibility(View.GONE);
                }
                holder.setText(R.id.item_total_price_tv, data.getTotalPrice() + "元");
                pay_jiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.isOver()){
                            return;
                        }
                        Map<String, Object> heads = MapUtils.getInstace().getHeads(getActivity());
                        // The sid of the cached user_info2 entry decides which pay types the
                        // server returns.
                        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        Map<String, Object> params = new HashMap<>();
                        params.put("sid", user.getSid());
                        // The dialog opened here is closed in both onSucceedString and onError.
                        LoadingManager.getInstance(getActivity()).showLoadingDialog();
                        RetrofitUtils.getInstace().getOkHttp(heads, "order/getSupportPayType", params, new NetCallBack<Object>() {
                            @Override
                            public void onSucceedString(String json, int code) {
                                LoadingManager.getInstance(getActivity()).hideLoadingDialog();
                                Log.d("=========",json);
                                PayTypeEntity payTypeEntity = (PayTypeEntity) ParsingUtils.getInstace().getEntity(json, PayTypeEntity.class);
                                // Code 0 means success: the item and the returned pay-type data go
                                // along as extras, and the reply comes back in onActivityResult
                                // tagged with requestCode.
                                if (payTypeEntity.getCode() == 0) {
                                    Intent intent = new Intent(getActivity(), StudentPaymentActivity.class);
                                    intent.putExtra("payId", data);
                                    intent.putExtra("PayType", payTypeEntity.getData());
                                    startActivityForResult(intent, requestCode);
                                } else {
                                    ToastUtils.showShort(payTypeEntity.getMsg());
                                }
                            }

                            @Override
                            public void onSucceed(Object data, int code) {

                            }

                            @Override
                            public void onError(Throwable err, int code) {
                                LoadingManager.getInstance(getActivity()).hideLoadingDialog();
                                ToastUtils.showShort(getString(R.string.app_request_failed));
                            }
                        }, 18);
                    }
                });
                //循环列表
                RecyclerView item_child_pay_recy = (RecyclerView) holder.getView(R.id.item_child_pay_recy);
                LinearLayoutManager liner = new LinearLayoutManager(getActivity());
                item_child_pay_recy.setLayoutManager(liner);
                // Each row builds its own nested adapter over the item's chargeItemPrices, listing
                // each price line's name and amount in yuan.
                BaseRecyclerAdapter recyChild = new BaseRecyclerAdapter<FaimlyPaymentEntity.DataBean.ListBean.ChargeItemPricesBean>(getActivity(), R.layout.item_family_payment_child, data.getChargeItemPrices()) {
                    @Override
                    public void convert(BaseViewHolder holder, FaimlyPaymentEntity.DataBean.ListBean.ChargeItemPricesBean dataBean) {
                        holder.setText(R.id.item_familypay_pricesname_tv, dataBean.getName());
                        holder.setText(R.id.item_familypay_prices_tv, dataBean.getPrice() + "元");
                    }
                };
                item_child_pay_recy.setAdapter(recyChild);
            }
        };

        fragmet_rlv.setAdapter(adapter);
        fragment_srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request is sent, so the pull indicator closes
                // before the response arrives.
                request(8);
                refreshLayout.finishRefresh();
            }
        });
        //loading页面
        mClLoading = inflate.findViewById(R.id.cl_loading);
        mIvLoadingEmpty = inflate.findViewById(R.id.iv_loading_empty);
        mPbLoading = inflate.findViewById(R.id.pb_loading);
        mTvLoadingTip = (TextView) inflate.findViewById(R.id.tv_loading_tip);
        mBtLoadingRetry = inflate.findViewById(R.id.bt_loading_retry);
        // Retry shows the spinner again and reloads the first page.
        mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLoadingStatus(0, loadingStr);
                request(8);
            }
        });
        // loadingStr is set after the listeners, but only the retry button and refresh read it,
        // and both run later.
        loadingStr = getActivity().getString(R.string.str_loading_wait);
    }

    /**
     * Status values: 0 spinner, 1 retry button, 2 message only, 3 empty image, 4 list shown with
     * the loading panel hidden; every value other than 4 hides the list. For example, onError
     * passes 1 with the exception message, so the panel shows that text next to the retry button.
     */
    private void setLoadingStatus(int status, String str) {
        //loading页面
        fragment_srl.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        mClLoading.setVisibility(status == 4 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mBtLoadingRetry.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        //数据为空 iv
        mIvLoadingEmpty.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTvLoadingTip.setText(str);
    }

    /**
     * Stores the child and reloads page one, but request then reads the child again from the
     * stored user_child entry, and that stored value is what the query uses.
     */
    public void setChild(UserDataEntity.DataBean.Child child) {
        this.child = child;
        request(8);
    }


    public int getPay() {
        return pay;
    }

    /**
     * Only changes the filter for the next request and the pay button in rows bound afterwards; it
     * does not reload by itself.
     */
    public void setPay(int pay) {
        this.pay = pay;
    }

    /**
     * Every call in this class passes 8, which resets pageNum to 1; any other value would move on
     * to the next page.
     */
    private void request(int status) {
        this.status = status;
        if (status == 8) {
            pageNum = 1;

        } else {
            pageNum++;
        }
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getActivity());
        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        Map<String, Object> map = new HashMap<>();
        // Without a stored child a toast is shown and no request goes out, so the loading panel
        // stays as it was.
        child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
        if (child == null) {
            ToastUtils.showShort("还没有宝宝");
            return;
        }
        map.put("uid", child.getId());
        map.put("pay", pay);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Request code 18 is what onSucceedString checks; the response returns to this fragment's
        // own callbacks.
        RetrofitUtils.getInstace().getOkHttp(heads, "charge/getUserChargeItemPager", map, this, 18);
    }

    @Override
    public void onSucceedString(String json, int code) {
        if (code == 18) {
            FaimlyPaymentEntity entity = (FaimlyPaymentEntity) ParsingUtils.getInstace().getEntity(json, FaimlyPaymentEntity.class);
            if (entity.getCode() == 0) {
                // On code 0 the returned page replaces list instead of being appended; on other
                // codes list keeps its old rows, which setmData below still hands to the adapter.
                list = entity.getData().getList();
                if (status == 8) {
                    // An empty first page shows the empty image with a tip chosen by pay: 0 gives
                    // the unpaid wording, 1 the paid wording.
                    if (list.size() == 0) {
                        setLoadingStatus(3, pay == 0 ? "还没有待缴费项目哦" : "还没有已缴费项目哦");
                    } else {
                        setLoadingStatus(4, null);
                    }
                }
            } else {
                if (status == 8) {
                    setLoadingStatus(2, entity.getMsg());
                }
            }
            adapter.setmData(list);
        }
    }


    @Override
    public void onSucceed(Object data, int code) {

    }

    @Override
    public void onError(Throwable err, int code) {
        // Only first-page loads switch to the retry view, with err.getMessage() as the tip text.
        if (status == 8) {
            setLoadingStatus(1, err.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from the payment screen reloads this list, then asks
        // FamilyPaymentDetailsActivity to reload its paid tab; the cast requires this fragment to
        // be hosted by that activity.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            refresh();
            ((FamilyPaymentDetailsActivity) getActivity()).refreshAlreadyPayFragment();
        }
    }

    public void refresh() {
        // The spinner only covers an empty list; when rows are already shown, the pull animation
        // from autoRefresh alone signals loading, and the OnRefreshListener set in initView sends
        // request(8).
        if(list.isEmpty()) setLoadingStatus(0, loadingStr);
        fragment_srl.autoRefresh();
    }
}
