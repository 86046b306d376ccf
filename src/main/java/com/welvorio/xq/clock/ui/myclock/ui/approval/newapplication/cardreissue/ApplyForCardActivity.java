/*
 * Card-reissue form: the user picks a missed punch from a server list, types a reason and submits
 * both. Tapping the time row requests "attendance/getNoCardList" with tag 111. onSucceedString
 * parses the reply into list and either shows an empty-result popup or opens a bottom dialog whose
 * rows write the chosen time and duty type into date and type. Submitting checks both fields and
 * sends them, with the cached user's sid and first cid, to "remedy/add" with tag 104; on success a
 * confirmation dialog sets result 2 and finishes. isRequestClock blocks a second submit until a
 * response or an error arrives.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.cardreissue;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityApplyForCardBinding;
import com.welvorio.xq.clock.ui.myclock.entity.ReissueCardEntity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PopWindowUtil;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyForCardActivity extends BaseActivity<ActivityApplyForCardBinding, ApplyForCardViewModel>implements View.OnClickListener, NetCallBack<Object> {
    private TextView applycardTimeTv;
    private TextView applycardTimeContentTv;
    private TextView applyForCardReasonTv;
    private EditText applyForCardReasonEt;
    /**
     * Pending punches from the last 111 response; onSucceedString replaces it wholesale rather
     * than appending to it.
     */
    private List<ReissueCardEntity.DataBean> list=new ArrayList<>();
    /**
     * False while a submit is in flight; it is reset on the 104 response and in onError.
     */
    private boolean isRequestClock=true;
    private Context mContext;
    /**
     * Picker dialog built by showDialog; the adapter's row clicks dismiss it through this field.
     */
    Dialog dialog ;
    private RecyclerView recyclerView;
    private TextView  cancel;
    /**
     * Selected punch time, empty until a row is picked; submit refuses to send while it is empty.
     */
    private String date="";
    /**
     * Duty type of the selected punch, sent as "type"; a value of 0 is shown as 上班 and any other
     * value as 下班.
     */
    private  int type=1;
    /**
     * One adapter instance is reused by every picker dialog; it is bound to the initial list here,
     * and showDialog re-points it because onSucceedString assigns a new list object.
     */
    BaseRecyclerAdapter<ReissueCardEntity.DataBean> adapter = new BaseRecyclerAdapter<ReissueCardEntity.DataBean>(this,
            R.layout.item_reissue_card_time, list) {
        @Override
        public void convert(BaseViewHolder holder,  ReissueCardEntity.DataBean bean) {
            String formatConversion = bean.getTime();
            holder.setText(R.id.item_time_tv,formatConversion);
            holder.setText(R.id.item_work_tv,bean.getDutyType()==0?"上班":"下班");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the raw time and duty type for submit; for example, a row with
                    // dutyType 1 sets type to 1 and shows its time followed by 下班 in the time row.
                    date=bean.getTime();
                    type=bean.getDutyType();
                    applycardTimeContentTv.setText(formatConversion+(bean.getDutyType()==0?"上班":"下班"));
                    dialog.dismiss();
                }
            });
        }
    };
    private String TAG = "ApplyForCardActivity";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Kept for the divider setup in showDialog.
        mContext=this;
        return R.layout.activity_apply_for_card;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        applycardTimeTv = binding.applycardTimeIl.findViewById(R.id.item_type_tv);
        applycardTimeContentTv = binding.applycardTimeIl.findViewById(R.id.itme_type_content_tv);
        applyForCardReasonTv = binding.applycardReasonContentIl.findViewById(R.id.leave_reason_for_leave_tv);
        applyForCardReasonEt = binding.applycardReasonContentIl.findViewById(R.id.leave_reason_et);
        // The activity handles both clicks itself in onClick, dispatching by view id.
        binding.applycardTimeIl.setOnClickListener(this);
        binding.applycardSubmitBtn.setOnClickListener(this);
        applycardTimeTv.setText(R.string.my_clock_card_reissue_time);
        applyForCardReasonTv.setText(R.string.my_clock_card_reissue_reason);
        applyForCardReasonEt.setHint(R.string.please_enter_the_application_form);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the time row fetches a fresh list every time, with an empty parameter map; the
        // reply comes back tagged 111.
        if (id == R.id.applycard_time_il) {
                //查询时间
                requestDate("attendance/getNoCardList", 111);
        } else if (id == R.id.applycard_submit_btn) {
                //提交
                if(!isRequestClock)
                {
                    // A submit is still pending, so the tap is ignored.
                    return;
                }
                // Both a picked time and a reason are required; only the reason's length is
                // checked, so whitespace alone counts as a reason.
                if(TextUtils.isEmpty(date)||applyForCardReasonEt.getText().length()==0)
                {
                    ToastUtils.showShort(R.string.please_complete_and_submit);
                    return;
                }
                LoadingManager.getInstance(this).showLoadingDialog();
                Map map = new HashMap();
                UserDataEntity.DataBean userInfo = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                map.put("sid", userInfo.getSid());
                // Only the first entry of the user's cid list is sent.
                map.put("cid", userInfo.getCids().get(0));
                map.put("time", date);
                map.put("type", type);
                map.put("reason", applyForCardReasonEt.getText().toString());
                // Cleared before sending, so a second tap during the request returns early above.
                isRequestClock=false;
                requestDate("remedy/add", map, 104);
        }
    }

    /**
     * Overload for requests with no parameters. Both overloads attach the headers from MapUtils
     * and pass this activity as the callback with the given tag; the type parameter is that tag
     * and shadows the duty-type field.
     */
    public void requestDate(String url, int type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(this);
        HashMap<String, Object> map = new HashMap<>();
        RetrofitUtils.getInstace().getOkHttp(heads, url, map, this, type);
    }

    public void requestDate(String url, Map map, int type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(this);
        RetrofitUtils.getInstace().getOkHttp(heads, url, map, this, type);
    }


    /**
     * Does nothing; this activity handles its responses in onSucceedString.
     */
    public void onSucceed(Object t, int type) {
    }

    public void onSucceedString(String t, int type) {
        // Hidden for either tag, though only the submit path shows it.
        LoadingManager.getInstance(this).hideLoadingDialog();
        switch (type) {
            case 111:
                ReissueCardEntity entity = (ReissueCardEntity) ParsingUtils.getInstace().getEntity(t, ReissueCardEntity.class);
                // A non-zero code on the list query is dropped silently, with no popup or toast.
                if(entity.getCode()==0)
                {
                    list =entity.getData();
                    // A missing or empty list shows a bottom popup instead of the picker, with a
                    // cancel button that closes it.
                    if(list==null||list.size()==0)
                    {
                        View view = View.inflate(ApplyForCardActivity.this, R.layout.pop_null_record, null);
                        TextView popCancelTv = view.findViewById(R.id.pop_cancel_tv);
                        PopWindowUtil.getInstance().showAtLocationWithAnimation(ApplyForCardActivity.this, view, Gravity.BOTTOM, 0, 0, R.style.AnimBottom, true);
                        popCancelTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PopWindowUtil.getInstance().dismiss();
                            }
                        });
                    }else{
                        showDialog();
                    }
                }

                break;
            case 104:
                // Reset before parsing, so the user can submit again whether or not the server
                // accepted the request.
                isRequestClock=true;
                ConventionEntity entity2 = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                if (entity2.getCode() == 0) {
                        // This local dialog shadows the picker field; it cannot be closed by back
                        // or an outside tap, so the confirm button is the only way out.
                        final Dialog dialog = new Dialog(this, R.style.Dialog);
                        View contentView = View.inflate(this, R.layout.pop_succeed, null);
                        final TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Result code 2 goes to the fragment that started this form with
                                // request code 123.
                                setResult(2);
                                finish();
                            }
                        });
                        dialog.setContentView(contentView);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);
                        Window dialogWindow = dialog.getWindow();
                        WindowManager.LayoutParams params = dialogWindow.getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        // Assigning flags replaces whatever flags the window already had, leaving
                        // only dimming.
                        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                        params.dimAmount = 0.3f;
                        dialogWindow.setAttributes(params);
                        dialog.show();

                } else {
                    ToastUtils.showShort("提交失败");
                }

                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {
        // Clears the submit lock for either tag, so a failed submit can be retried.
        LoadingManager.getInstance(this).hideLoadingDialog();
        isRequestClock=true;
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }

    private void showDialog() {
        // Builds a new dialog on each call; the field keeps the latest one for the row click
        // listeners.
        dialog = new Dialog(this, R.style.Dialog);

        View view = View.inflate(this, R.layout.pop_apply_card, null);
         cancel = view.findViewById(R.id.pop_cancel_tv);
       cancel .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.pop_reissue_card_recy);
        DividerItemDecoration divider=new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.divider_recycler_transparent_9));
        // Spacing between rows comes from a transparent drawable rather than a visible line.
        recyclerView.addItemDecoration(divider);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Points the adapter at the list just received.
        adapter.setmData(list);
        dialog.setContentView(view);
        // Unlike the success dialog, the picker closes on an outside tap, which leaves date
        // unchanged.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.2f;
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts a "reissue_card" event each time the form comes to the foreground.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"reissue_card");
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

}
