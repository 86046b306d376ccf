/*
 * Shows a list of notices as RecyclerView rows, each with a thumbnail, title, HTML body, sign-off
 * counts, author and time, plus an optional delete icon and a red dot. onBindViewHolder fills a
 * row from the list entry at that position and reads the user's terminal type from SPUtils each
 * time. It sizes image URLs to a third of the display and routes row taps to the detail screen
 * through ARouter. The owner replaces the list with setmData and turns on delete icons with
 * setType and setCallBack. A static helper turns HTML links into spans that open an in-app web
 * page.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.notice.NoticeEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class NoticeAllAdapter extends RecyclerView.Adapter<NoticeAllAdapter.NoticeAllViewHolder> {
    /**
     * Holds the caller's list object itself, so changes the owner makes to that list appear after
     * the next notifyDataSetChanged.
     */
    private List<NoticeEntity.DataBean.ListBean> mData = new ArrayList<>();
    private boolean isFromAll;
    private Context mContext;
    /**
     * -1 leaves the delete icon alone; any other value set through setType shows it on every row
     * bound afterwards.
     */
    private int type = -1;
    private CallBack callBack;

    public NoticeAllAdapter(List<NoticeEntity.DataBean.ListBean> mData,boolean isFromAll,Context mContext) {
        this.mData = mData;
        this.isFromAll = isFromAll;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public NoticeAllViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticeAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noticeall, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeAllViewHolder holder, int position) {
        NoticeEntity.DataBean.ListBean bean = mData.get(position);
        // Read on every bind; only value 1 changes the text built for signed notices below.
        int terminal_type = ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();

        // The listener calls callBack directly, so setCallBack must have been called before the
        // icon is tapped.
        if (type != -1) {
            holder.delectImage.setVisibility(View.VISIBLE);
            holder.delectImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onItemClick(bean.getId(), position);
                }
            });
        }

        if (bean.isRemindPoint()) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            holder.redDot.setVisibility(View.GONE);
        }


        // The constructor's context must be an Activity: it is cast here for the display size and
        // again for navigation on tap.
        Activity activity = (Activity) mContext;
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Example: a 1080 by 1920 display gives maxWidth 360 and maxHeigth 640.
        int maxWidth = display.getWidth() / 3;
        int maxHeigth = display.getHeight() / 3;

        // Only the first image is shown; a list with no images falls back to the default notice
        // picture.
        if (bean.getImages().size() != 0) {
            String imageUrl = (String) bean.getImages().get(0);
            // With the example display, ".../a.jpg" becomes ".../a_720_640.jpg", twice maxWidth by
            // maxHeigth.
            if (imageUrl.contains("//storage")) {
                imageUrl = imageUrl.replace(".jpg", "_" + maxWidth * 2 + "_" + maxHeigth + ".jpg");
            } else if (imageUrl.contains(".aliyuncs")) {
                // A URL without the image-process parameter is left unchanged here; one with it
                // becomes "x-oss-process=image/resize,m_lfit,h_640,w_720" on the example display.
                if (imageUrl.contains("x-oss-process=image")) {
                    imageUrl = imageUrl.replace("x-oss-process=image", "x-oss-process=image/resize,m_lfit,h_" + maxHeigth + ",w_" + maxWidth * 2);
                }
            } else if (imageUrl.contains("mlaapp")) {
                // These URLs are limited by width only, and the parameter is appended when it is
                // missing, e.g. "?x-oss-process=image/resize,m_lfit,w_360".
                if (imageUrl.contains("x-oss-process=image")) {
                    imageUrl = imageUrl.replace("x-oss-process=image", "x-oss-process=image/resize,m_lfit,w_" + maxWidth);

                } else {
                    imageUrl = imageUrl + "?x-oss-process=image/resize,m_lfit,w_" + maxWidth;
                }

            }
            //图片加载框架采用Glide,优雅实现加载不同尺寸图片
            RequestOptions ro = new RequestOptions();
            // The same picture is used while the image loads and if it fails to load.
            ro.placeholder(R.mipmap.homepage_notice);
            ro.error(R.mipmap.homepage_notice);
            Glide.with(holder.itemView.getContext())
                    .load(imageUrl)
                    .apply(ro)
                    .into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.homepage_notice);
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.title.setText(bean.getTitle());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous notice's title.
            holder.title.setText("");
        }
        String h5Content = StringUtilExt.h5Content(bean.getContent());
        // The body is rendered as HTML, and LinkMovementMethod lets links inside it respond to
        // taps.
        holder.docNum.setText(Html.fromHtml(h5Content));
        holder.docNum.setMovementMethod(LinkMovementMethod.getInstance());
        int docNum = bean.getDocNum();
        // Sign 0 shows that no sign-off is needed; sign 1 shows counts, e.g. readNum 3 of totalNum
        // 10 gives 3 signed and 7 not signed. Users with terminal type 1 see only the signed
        // count.
        if (bean.getSign() == 0) {
            holder.title3.setText("不需要签收");
        } else if (bean.getSign() == 1) {

            String s = "已签收：" + bean.getReadNum() + "人   未签收：" + (bean.getTotalNum() - bean.getReadNum()) + "人";
            if (terminal_type == 1) {
                s = "刚刚签收：" + bean.getReadNum() + "人";
            }
            holder.title3.setText(s);
        }

        // ctime is passed to Date(long), so it is taken as milliseconds since the epoch.
        String dateToString = DateUtils.dateToString(new Date(bean.getCtime()), DateUtils.DATE_TIME_FORMATS);
        holder.title4.setText(bean.getTeacherName()+"发布于"+dateToString);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the notice's id, uid, receive type and sign flag,
                // started for a result with request code 234 from the hosting Activity.
                ARouter.getInstance()
                        .build("/wisdompark/NoticeDetails")
                        .withInt("nid", bean.getId())
                        .withInt("uid", bean.getUid())
                        .withInt("recv_type", bean.getRecvType())
                        .withInt("sign",bean.getSign())
                        .navigation((Activity) mContext, 234);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class NoticeAllViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView docNum;
        private TextView title3;
        private TextView title4;
        private ImageView delectImage;
        private ImageView redDot;

        public NoticeAllViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.title);
            docNum = itemView.findViewById(R.id.docNum);
            title3 = itemView.findViewById(R.id.title3);
            title4 = itemView.findViewById(R.id.title4);
            delectImage = itemView.findViewById(R.id.delectImage);
            redDot = itemView.findViewById(R.id.small_red_img);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setmData(List<NoticeEntity.DataBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Reports a tap on a row's delete icon with that notice's id and its adapter position.
     */
    interface CallBack {
        void onItemClick(int noticeId, int position);
    }

    /**
     * Parses HTML and swaps each URLSpan for a ClickableSpan over the same characters that opens
     * the "/base/Web" route with the link's URL. Empty input, or a parse result that is not a
     * SpannableStringBuilder, yields a plain builder over the raw string with no clickable links.
     */
    public static SpannableStringBuilder settextlinkopenbywebview(final Context context, String answerstring) {
        if (!TextUtils.isEmpty(answerstring)) {
            Spanned charSequence = Html.fromHtml(answerstring);
            if (charSequence instanceof SpannableStringBuilder) {
                SpannableStringBuilder ssb = (SpannableStringBuilder) charSequence;
                int textLength = ssb.length();
                URLSpan[] urlSpans = ssb.getSpans(0, textLength, URLSpan.class);//返回指定的文本范围内的对象数组
                if (urlSpans != null && urlSpans.length != 0) {
                    for (Object span : urlSpans) {
                        int start = ssb.getSpanStart(span);
                        int end = ssb.getSpanEnd(span);
                        if (span instanceof URLSpan) {
                            final String url = ((URLSpan) span).getURL();
                            // The URLSpan is removed first so that a tap runs only the in-app
                            // route, not the URLSpan's own link handling.
                            ssb.removeSpan(span);
                            ssb.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    ARouter.getInstance()
                                            .build("/base/Web")
                                            .withString("url", url)
                                            .navigation();
                                }
                            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }

                return ssb;
            }
        }

        return new SpannableStringBuilder(answerstring);

    }
}
