/*
 * Shows fee payment rows in one of two modes. Paid rows show name, date and amount; unpaid rows
 * show a reminder icon that sends a reminder request for that row. The type field picks the mode
 * and must be set before the view is created, because initView, the layout callback and convert
 * all read it. Data arrives through setPayList or the stored payList, and refreshes go through the
 * handler. LazyLoaded pushes the list into the adapter once, the first time the fragment is both
 * visible and past onActivityCreated.
 */
package com.landerio.mla.function.ui.paythefees.paymentdetails.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.paythefees.MLAPaymentDetailsEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.adapter.ConmonItemType;
import com.welvorio.xq.ui.adapter.MultiItemCommonAdapter;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UMCountUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 缴费信息页面
 */
public class PaymentInformationFragment extends Fragment {
    private final String TAG = "PaymentInformationFragment";
    private RecyclerView mPaymentinformationContentRecy;//recycView
    private MySubmitAdapter adapter;//recycView的adapter
    public static final int NOPAY = 88;//未支付
    public static final int REALPAY = 99;//已支付
    /**
     * Read by initView, getLayoutId and convert, so set it before onCreateView; otherwise the
     * title bar and row layout can disagree with the branch convert takes.
     */
    public int type = REALPAY;//列表类型
    /**
     * Starts empty so the adapter built in initView always has a list; setPayList replaces this
     * reference rather than filling it.
     */
    private List<MLAPaymentDetailsEntity.DataBean.PayItemBean> payList = new ArrayList<>();//缴费信息列表

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.fragment_nopayment, null);

        initView(inflate);

        return inflate;
    }

    /**
     * 初始化view
     */
    private void initView(View inflate) {
        // The column title bar is only shown for the paid list.
        inflate.findViewById(R.id.ll_title).setVisibility(type == REALPAY ? View.VISIBLE : View.GONE);
        mPaymentinformationContentRecy = inflate.findViewById(R.id.paymentinformation_content_recy);//recycView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mPaymentinformationContentRecy.setFocusable(false);
        mPaymentinformationContentRecy.setLayoutManager(manager);
        mPaymentinformationContentRecy.setFocusable(false);
        // The adapter gets whatever payList holds at this point, so data passed to setPayList
        // before the view existed is shown without another call.
        adapter = new MySubmitAdapter(getActivity(), payList, conmonItemType);
        mPaymentinformationContentRecy.setAdapter(adapter);
    }

    /**
     * 设置缴费列表数据
     */
    public void setPayList(List<MLAPaymentDetailsEntity.DataBean.PayItemBean> payList) {
        // The list is stored even while the view does not exist yet; adapter is null before
        // onCreateView, and in that case only the field changes.
        this.payList = payList;
        if (adapter != null) {
            adapter.setmData(payList);
            // The refresh is posted through the handler, so notifyDataSetChanged runs on the
            // looper of the thread that created the fragment rather than inside this call.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * recycView的adapter
     */
    class MySubmitAdapter extends MultiItemCommonAdapter<MLAPaymentDetailsEntity.DataBean.PayItemBean> {
        public MySubmitAdapter(Context context, List mData, ConmonItemType conmonItemType) {
            super(context, mData, conmonItemType);
        }

        @Override
        public void convert(final BaseViewHolder holder, final MLAPaymentDetailsEntity.DataBean.PayItemBean payItemBean) {
            if (type == REALPAY) {
                holder.setText(R.id.item_pay_name_tv, payItemBean.getUserName());
                // getTime is passed to new Date as epoch milliseconds and formatted with the
                // DATE_TIME_YMD pattern; a price of 120 shows as 120元.
                holder.setText(R.id.item_pay_time_tv, DateUtils.dateToString(new Date(payItemBean.getTime()), DateUtils.DATE_TIME_YMD));
                holder.setText(R.id.item_pay_money_tv, payItemBean.getPrice() + "元");
            } else {
                holder.setText(R.id.item_payment_name_tv, payItemBean.getUserName());
                //提醒状态图片（true：已经提醒过；false：没有提醒过）
                ImageView imageView = (ImageView) holder.getView(R.id.item_isremind_img);
                // The icon reflects the status at bind time, while the click handler reads the
                // status again, so a change made after binding still counts.
                final boolean remindStatus = payItemBean.isRemindStatus();
                holder.setImageResource(R.id.item_isremind_img, remindStatus ? R.mipmap.teacher_pay_yes : R.mipmap.teacher_pay_no);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMCountUtils.UMcount(UMCountUtils.UMMap(), "pay_remind");
                        if (payItemBean.isRemindStatus()) {
                            Toast.makeText(mContext, "已经通知过了，请勿重复通知", Toast.LENGTH_SHORT).show();
                        } else {
                            // Icon and status switch to reminded before the request goes out, so a
                            // second tap during the request shows the duplicate-notice toast
                            // instead of sending again; the callbacks below undo this when the
                            // reminder fails.
                            holder.setImageResource(R.id.item_isremind_img, R.mipmap.teacher_pay_yes);
                            payItemBean.setRemindStatus(true);

                            // The shared request headers plus payId and uid identify this row's
                            // payment and person to the server.
                            Map<String, Object> heads = MapUtils.getInstace().getHeads(getmContext());
                            Map<String, Object> parameters = new HashMap<>();
                            parameters.put("payId", payItemBean.getPayId());
                            parameters.put("uid", payItemBean.getUid());

                            RetrofitUtils.getInstace().getOkHttp(heads, "charge/remindChargeParents", parameters, new NetCallBack<Object>() {
                                @Override
                                public void onSucceed(Object obj, int type) {

                                }

                                @Override
                                public void onSucceedString(String t, int type) {
                                    ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                                    // Codes 0 and 1605 both leave the row marked as reminded, with
                                    // 1605 still showing the server message; every other code
                                    // reverts the icon and status so the row can be tapped again.
                                    if (entity.getCode() == 0) {
                                        ToastUtils.showShort("通知成功");
                                        payItemBean.setRemindStatus(true);
                                    } else if (entity.getCode() == 1605) {
                                        Toast.makeText(mContext, "通知失败：" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                                        payItemBean.setRemindStatus(true);
                                    } else {
                                        Toast.makeText(mContext, "通知失败：" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                                        holder.setImageResource(R.id.item_isremind_img, R.mipmap.teacher_pay_no);
                                        payItemBean.setRemindStatus(false);
                                    }
                                }

                                // A network error shows the message and marks the row as not
                                // reminded again.
                                @Override
                                public void onError(Throwable throwable, int type) {
                                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    holder.setImageResource(R.id.item_isremind_img, R.mipmap.teacher_pay_no);
                                    payItemBean.setRemindStatus(false);
                                }
                            }, 0);
                        }
                    }
                });
            }
        }
    }

    /**
     * The layout depends only on type and not on the item view type, so all rows in one fragment
     * share a layout; 99 is the value of REALPAY.
     */
    ConmonItemType conmonItemType = new ConmonItemType() {

        @Override
        public int getLayoutId(int itemType) {
            if (type == 99) {
                return R.layout.item_payment;
            } else {
                return R.layout.item_payment_inform;
            }
        }

        @Override
        public int getItemViewType(int position, Object o) {
            // Each position gets a distinct view type value, while the layout is still picked by
            // type alone.
            return position;
        }
    };

    /**
     * Message 1 is the only message handled; it tells the adapter that its data has changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 是否初始化
     */
    private boolean isPrepared;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view and adapter as built, which is one of the three conditions LazyLoaded
        // checks.
        isPrepared = true;
        // 可见才去加载,伪懒加载
        LazyLoaded();
    }

    /**
     * 是否加载过
     */
    private boolean isLazyLoaded;

    /**
     * 懒加载数据
     */
    private void LazyLoaded() {
        // Continues only when the fragment is visible, the activity is created and no load has
        // happened yet. For example, a visible hint that arrives before onActivityCreated returns
        // here, and the later onActivityCreated call then does the load.
        if (!(getUserVisibleHint() && isPrepared && !isLazyLoaded)) {
            return;
        }
        if (adapter != null) {
            adapter.setmData(payList);
            handler.sendEmptyMessage(1);
        }
        // Set after the first pass so later visibility changes do not reload; setPayList still
        // refreshes the adapter directly.
        isLazyLoaded = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rechecks on every visibility change, since the hint may arrive before or after
        // onActivityCreated.
        LazyLoaded();
    }
}
