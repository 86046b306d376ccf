/*
 * Bottom-anchored dialog fragment with a text box and a send button that posts a comment over HTTP
 * and reports the outcome to optional listeners. The arguments passed to newInstance choose the
 * request: type 1 replies to an existing comment through "weekComment/addComment" with category
 * 388, and type 2 adds a new comment through "weekComment/add" with category 389. The isClick flag
 * gates sending: the text watcher sets it when text is entered and clears it when the field
 * empties, a click consumes it, and each network callback sets it back to true before the dialog
 * dismisses itself.
 */
package com.landerio.mla.function.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.babyreviews.BabyReviewsDetailsEntity;
import com.landerio.mla.function.entity.babyreviews.CommentBundleEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * description ：评论弹框
 */
public class InputTextMsgDialog extends DialogFragment implements NetCallBack<Object> {
    private EditText mInputEditText;
    private TextView mLine;
    private TextView mSendImage;
    private RelativeLayout mContainer;

    /**
     * Send gate; starts false, so a tap before any text is typed sends nothing.
     */
    private boolean isClick = false;

    onAddCommentOnCommentResultListener onAddCommentOnCommentResultListener;
    onAddCommentResultListener onAddCommentResultListener;
    /**
     * Month value sent with a type 2 request, taken from the "monthly" argument or derived from
     * the current date.
     */
    private long month = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dismiss is overridden to hide the soft keyboard while the focused view still has a
        // window token; focus is checked as TextView, which EditText extends.
        Dialog dialog = new Dialog(getActivity(), R.style.homeInputDialog) {
            @Override
            public void dismiss() {
                View view = getCurrentFocus();
                if (view instanceof TextView) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.dismiss();
            }
        };
        // The window is bottom-gravity and full width with a 0.5 dim behind, so the input sits
        // like a sheet above the keyboard.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View contentview = View.inflate(getActivity(), R.layout.dialog_comment_layout, null);
        initView(contentview);
        dialog.setContentView(contentview);
        dialog.setCanceledOnTouchOutside(true);

        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    private void initView(final View contentview) {
        mInputEditText = (EditText) contentview.findViewById(R.id.inputEditText);

        mLine = (TextView) contentview.findViewById(R.id.line);
        mSendImage = (TextView) contentview.findViewById(R.id.sendImage);
        mContainer = (RelativeLayout) contentview.findViewById(R.id.container);
        mSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtil.hideSoftInput(view);
                // The gate is cleared before the request is made, so repeated taps do nothing
                // until onSucceedString or onError sets it true again.
                if (isClick) {
                    isClick = false;
                } else {
                    return;
                }
                //发送评论
                Editable text = mInputEditText.getText();
                Bundle arguments = getArguments();
                // Type defaults to 0, in which case neither branch sends a request, but the
                // analytics event at the end is still logged.
                int type = arguments.getInt("type", 0);
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> heads = MapUtils.getInstace().getHeads(getActivity());
                if (type == 1) {
                    //对宝宝评论评论
                    CommentBundleEntity.ChildCommentBundleEntity childCommentBundle = (CommentBundleEntity.ChildCommentBundleEntity) arguments.getSerializable("ChildCommentBundle");
                    int type1 = childCommentBundle.getType();
                    // For type 4 the request carries no commentId; only type, topId and content
                    // identify the reply.
                    if (type1 != 4) {
                        map.put("commentId", childCommentBundle.getCommentId());
                    }
                    map.put("type", type1);
                    map.put("topId", childCommentBundle.getTopId());
                    map.put("content", text.toString());
                    RetrofitUtils.getInstace().getOkHttp(heads, "weekComment/addComment", map, InputTextMsgDialog.this, 388);


                } else if (type == 2) {
                    //发布评论
                    CommentBundleEntity bundle = (CommentBundleEntity) arguments.getSerializable("CommentBundle");
                    map.put("childId", bundle.getChildId());
                    map.put("cid", bundle.getCid());
                    map.put("sid", bundle.getSid());
                    // The default is today's date formatted with DATE_FORMAT_YY and parsed as a
                    // long; Long.valueOf throws NumberFormatException if that formatted text is
                    // not a plain number.
                    month = arguments.getLong("monthly", Long.valueOf(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_YY)));
                    map.put("month", month);
                    // Week of the month from the default-locale Calendar, for example 1 for a date
                    // in the first week.
                    map.put("week", Calendar.getInstance().get(Calendar.WEEK_OF_MONTH));
                    map.put("content", text.toString());
                    RetrofitUtils.getInstace().getOkHttp(heads, "weekComment/add", map, InputTextMsgDialog.this, 389);

                }

                // Logged on every click that passes the gate, whatever the type.
                UMCountUtils.UMcount(UMCountUtils.UMMap(), "baby_comment_fabu");
            }
        });
        mInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 means characters were inserted, which enables sending; for example
                // typing "a" sets isClick true.
                if (count > 0) {
                    changeSendImgState(R.mipmap.main_address_book, true);
                }
                // Checked after the insert test, so a deletion that empties the field turns
                // sending off, while a deletion that leaves text keeps the previous state.
                if (mInputEditText.getText().toString().isEmpty()) {
                    changeSendImgState(R.mipmap.main_announcement_notice, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Only isSend changes state here; it is written straight into the send gate.
     */
    private void changeSendImgState(int Rid, boolean isSend) {
        isClick = isSend;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also hides the keyboard from the fragment side, in addition to the dialog's own dismiss
        // override.
        CommonUtil.hideSoftInput(mInputEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mInputEditText is assigned only in initView, called from onCreateDialog; while it is
        // still null, focusing is skipped.
        if (mInputEditText == null) {
            return;
        }
        mInputEditText.setFocusable(true);
        mInputEditText.setFocusableInTouchMode(true);
        mInputEditText.requestFocus();
    }


    /**
     * The bundle should hold the int "type" and, for type 1, a serializable "ChildCommentBundle"
     * or, for type 2, a "CommentBundle", plus an optional long "monthly".
     */
    public static InputTextMsgDialog newInstance(Bundle bundle) {
        InputTextMsgDialog fragment = new InputTextMsgDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing; this dialog handles responses in onSucceedString and onError.
     */
    @Override
    public void onSucceed(Object data, int type) {

    }

    @Override
    public void onSucceedString(String result, int category) {
        // Any response re-opens the send gate before the dialog dismisses.
        isClick = true;
        switch (category) {
            case 388:
                ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(result, ConventionEntity.class);
                // A code of 0 means success; any other code shows the server message instead.
                if (conventionEntity.getCode() != 0) {
                    ToastUtils.showShort(conventionEntity.getMsg());
                } else {
                    ToastUtils.showShort("评论成功！");
                    if (onAddCommentOnCommentResultListener != null) {
                        onAddCommentOnCommentResultListener.onResult(true);
                    }
                }
                // Dismisses whether or not the server reported success.
                dismiss();
                break;
            case 389:
                BabyReviewsDetailsEntity babyReviewsDetailsEntity = (BabyReviewsDetailsEntity) ParsingUtils.getInstace().getEntity(result, BabyReviewsDetailsEntity.class);

                if (babyReviewsDetailsEntity.getCode() == 0) {
                    ToastUtils.showShort("添加评语成功！");
                    if (onAddCommentResultListener != null) {
                        // Only the first item of the returned list is handed to the listener.
                        onAddCommentResultListener.onResult(true, babyReviewsDetailsEntity.getData().getList().get(0));
                    }
                } else {
                    ToastUtils.showShort("添加评语失败：" + babyReviewsDetailsEntity.getMsg());
                }

                dismiss();
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {
        // Failures also re-open the gate, notify the matching listener with false, and dismiss.
        isClick = true;
        switch (type) {
            case 388:

                ToastUtils.showShort("评论失败！");
                if (onAddCommentOnCommentResultListener != null) {
                    onAddCommentOnCommentResultListener.onResult(false);
                }
                dismiss();
                break;
            case 389:

                ToastUtils.showShort("添加评语失败！");
                if (onAddCommentResultListener != null) {
                    onAddCommentResultListener.onResult(false, null);
                }
                dismiss();
                break;
        }
    }


    /**
     * Result callback for a type 1 reply request.
     */
    public interface onAddCommentOnCommentResultListener {
        void onResult(boolean isSuccess);
    }

    /**
     * Result callback for a type 2 request; data is null on network failure.
     */
    public interface onAddCommentResultListener {
        void onResult(boolean isSuccess, BabyReviewsDetailsEntity.DataBean.ListBean data);
    }

    /**
     * Optional; when unset, results are only shown as toasts.
     */
    public void setOnAddCommentOnCommentResultListener(onAddCommentOnCommentResultListener onAddCommentOnCommentResultListener) {
        this.onAddCommentOnCommentResultListener = onAddCommentOnCommentResultListener;
    }

    public void setOnAddCommentResultListener(onAddCommentResultListener onAddCommentResultListener) {
        this.onAddCommentResultListener = onAddCommentResultListener;
    }
}
