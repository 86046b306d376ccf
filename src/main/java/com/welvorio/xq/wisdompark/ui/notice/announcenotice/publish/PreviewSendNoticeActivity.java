/*
 * Previews a notice composed on an earlier screen and publishes it. onCreate reads the ordered
 * SendNoticeDataBean blocks, along with share, sign and receiver-type settings, from the
 * "noticeBeanBundle" extra, and initView renders them as text views and images. sendReqest shows a
 * loading dialog and calls requestDate. requestDate turns the blocks into a title, a plain-text
 * summary, an HTML body and a comma-joined image list, adds stored user data, and posts them to
 * notice/publicNotice. The callback restores isSend, hides the dialog and, on code 0, opens the
 * notice screen with a send_success flag.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.publish;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.DisplayUtil;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.utils.UMCountUtils;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.entity.notice.SendNoticeDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PreviewSendNoticeActivity extends AppCompatActivity {

    private LinearLayout previewContainer;
    /**
     * Blocks in display order; when sending, element 0 supplies only the title.
     */
    private ArrayList<SendNoticeDataBean> noticeBean;
    private boolean isShare;
    private boolean isSign;
    private int recvType;
    private String mtitle = "" ;
    /**
     * mContent takes the first non-empty context found after block 0, and isContent turns false
     * once it is captured. isContent is never reset, so a second requestDate in the same activity
     * keeps the first summary.
     */
    private String  mContent = "" ;
    private  boolean  isContent =  true  ;
    /**
     * ext collects HTML fragments and imgUrls collects image URLs; requestDate clears both at its
     * start, so a retry does not duplicate them.
     */
    private  String  ext ="";
    private  String imgUrls = "" ;
    /**
     * True while no publish request is pending; sendReqest clears it, and onSucceed and onError
     * set it again.
     */
    private boolean isSend = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_send_notice);

        // A white status bar with dark icons keeps the icons readable.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        previewContainer = findViewById(R.id.previewContainer);
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // The starting intent must carry this bundle; if it is missing, bundleExtra is null and
        // the next line throws.
        Bundle bundleExtra = intent.getBundleExtra("noticeBeanBundle");
        noticeBean = bundleExtra.getParcelableArrayList("noticeBean");
        isShare = bundleExtra.getBoolean("isShare");
        isSign = bundleExtra.getBoolean("isSign");
        recvType = bundleExtra.getInt("recvType");
        initView(noticeBean);
    }

    /**
     * Clears the container first so that calling it again does not duplicate views. Each block
     * adds its context, title, subtitle and then its photos, skipping null or empty strings, so a
     * block with several fields shows all of them in that order.
     */
    private void initView(ArrayList<SendNoticeDataBean> noticeBean) {
        previewContainer.removeAllViews();
        for (SendNoticeDataBean bean : noticeBean) {
            String context = bean.getContext();
            if (!TextUtils.isEmpty(context)){
                previewContainer.addView(initContextView(context));
            }
            String title = bean.getTitle();
            if (!TextUtils.isEmpty(title)){
                previewContainer.addView(initTitleView(title));
            }
            String subTitle = bean.getSubTitle();
            if (!TextUtils.isEmpty(subTitle)){
                previewContainer.addView(initSubTileView(subTitle));
            }
            List<String> photoList = bean.getPhotoList();
            if (photoList != null){
                for (String url : photoList) {
                    if (!TextUtils.isEmpty(url)){
                        // The ImageView is added before its image loads, so its place in the
                        // container follows block order even when downloads finish out of order.
                        final ImageView imageView = new ImageView(this);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                        previewContainer.addView(imageView);
                        // RoundedCorners(20) rounds the corners to a radius of 20 pixels, and
                        // skipMemoryCache makes Glide bypass its in-memory cache for this load.
                        RequestOptions requestOptions = new RequestOptions()
                                .transforms(new RoundedCorners(20))
                                .skipMemoryCache(true);
                        Glide.with(this).load(url).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                int width = previewContainer.getWidth();
                                // Scales the height to the container width while keeping the
                                // aspect ratio; for example, a width of 1080 and an 800x600 image
                                // give 1080*600/800 = 810. Multiplying before dividing keeps
                                // integer precision.
                                imageView.getLayoutParams().height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                                imageView.setImageDrawable(resource);
                            }
                        });
                    }
                }
            }
        }
    }

    @NonNull
    private View initSubTileView(String subTitle) {
        TextView subTitleView = new TextView(this);
        subTitleView.setText(subTitle);
        subTitleView.setTextSize(18);
        subTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        subTitleView.setPadding(DisplayUtil.dip2px(this, 3), 0,0,0);
        subTitleView.setTextColor(Color.BLACK);
        return subTitleView;
    }

    /**
     * Title style: 18sp, dark gray, centered horizontally.
     */
    private View initTitleView(String title) {
        TextView titleView = new TextView(this);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.parseColor("#3B3B3B"));
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        return titleView;
    }

    /**
     * Body-text style: 12sp, lighter gray, with 15dp left padding and 5dp top and bottom padding.
     */
    private View initContextView(String context) {
        TextView controller = new TextView(this);
        controller.setTextSize(12);
        controller.setTextColor(Color.parseColor("#808080"));
        controller.setPadding(DisplayUtil.dip2px(this, 15),DisplayUtil.dip2px(this, 5),0,DisplayUtil.dip2px(this, 5));
        controller.setText(context);
        return controller;
    }

    /**
     * Public with a single View parameter, the signature a layout's android:onClick attribute
     * requires.
     */
    public void backPage(View view) {
        finish();
    }

    public void sendReqest(View view) {
        // The isSend guard drops taps while a publish request is pending; each accepted tap also
        // records an analytics count.
        if (!isSend)return;
        LoadingManager.getInstance(this).showLoadingDialog();
        requestDate("notice/publicNotice" , 147);
        isSend =false  ;

        UMCountUtils.UMcount(UMCountUtils.UMMap(), "fabu_notice");
    }
    /**
     * Block 0 gives only the title, even if it has context or photos. Each later block adds at
     * most one kind of content, in priority order: context, then subtitle, then photos. For
     * example, a block with both context and photos adds only its context, and its photos go into
     * neither ext nor images.
     */
    public void requestDate(String method,int  type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> map = new HashMap<>();
        ext="";
        imgUrls = "" ;
        // With no blocks the loop is skipped, and the title and summary keep their earlier values.
        if (noticeBean != null)
        for (int i = 0; i < noticeBean.size(); i++) {
            SendNoticeDataBean bean = noticeBean.get(i);
            if (i == 0) {
                mtitle = bean.getTitle();
            } else {
                String context = bean.getContext();
                if (!TextUtils.isEmpty(context)) {
                    if (isContent) {
                        mContent = context;
                        isContent = false  ;
                    }
                    ext = ext + StringUtilExt.h5Content(context);
                } else if (!TextUtils.isEmpty(bean.getSubTitle())) {
                    String subTitle = bean.getSubTitle();
                    ext = ext + StringUtilExt.h5SubTitle(subTitle);
                } else {
                    if (bean.getPhotoList() != null ){
                        List<String> imageUrlsSid = new ArrayList<>();
                        List<String> photoList = bean.getPhotoList();
                        for (String url : photoList) {
                            if (TextUtils.isEmpty(url)) continue;
                            // URLs are comma-joined and empty ones skipped; for example, "a", "",
                            // "b" gives "a,b".
                            if (TextUtils.isEmpty(imgUrls)){
                                imgUrls = url;
                            }else {
                                imgUrls += "," + url;
                            }
                            if (!TextUtils.isEmpty(url)){
                                ext = ext + StringUtilExt.h5NewImg(url);
                            }
                        }
                    }
                }
            }
        }
        // Reads the logged-in user and the current class that SPUtils stored under these keys.
        UserDataEntity.DataBean user_info = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        UserDataEntity.DataBean.ClazzesBean user_clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        // Wraps the collected fragments into the final HTML body with StringUtilExt.h5OuterSphere.
        ext = StringUtilExt.h5OuterSphere(ext);
        map.put("title", mtitle);
        map.put("content", mContent);
        map.put("ext", ext);
        // The boolean settings are sent as 1 or 0.
        map.put("sign", isSign?1:0);
        map.put("shareStatus", isShare?1:0);
        map.put("recvType", recvType);
        map.put("sid", user_info.getSid());
        map.put("uid", user_info.getId());
        // cid is sent only when a class is stored.
        if (user_clazz != null){
            map.put("cid", user_clazz.getId());
        }
        map.put("status", 0);
        map.put("userType", user_info.getTerminal_type());
        map.put("images", imgUrls);
        List<Integer> schoolIds = new ArrayList<>();
        schoolIds.add(Integer.valueOf(user_info.getSid()));
        map.put("sids", user_info.getSid());
        sendNotification(method, type, heads, map);
    }

    private void sendNotification(String method, int requestCode, Map<String, Object> heads, Map<String, Object> map) {
        RetrofitUtils.getInstace().postOkHttp(heads, method, map, new NetCallBack<ConventionEntity>() {
            @Override
            public void onSucceed(ConventionEntity conventionEntity, int type) {
                // isSend is restored before the code is checked, so the user can try again after a
                // server-side failure.
                isSend =  true ;
                LoadingManager.getInstance(PreviewSendNoticeActivity.this).hideLoadingDialog();
                if (conventionEntity.getCode() == 0) {
                    ToastUtils.showShort("发送成功！");
                    // On success, ARouter opens the notice-and-announcement screen with
                    // send_success set to true.
                    ARouter.getInstance().build("/function/NoticeAndAnnouncement").withBoolean("send_success", true).navigation(PreviewSendNoticeActivity.this);
                } else {
                    ToastUtils.showShort("发送失败！");
                }
            }

            @Override
            public void onSucceedString(String t, int type) {
                LoadingManager.getInstance(PreviewSendNoticeActivity.this).hideLoadingDialog();
            }
            @Override
            public void onError(Throwable throwable, int type) {
                // On a network error the guard is restored so a retry is possible, and the
                // throwable's message is shown.
                isSend =  true ;
                LoadingManager.getInstance(PreviewSendNoticeActivity.this).hideLoadingDialog();
                ToastUtils.showShort(throwable.getMessage());
            }
        }, requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records an analytics count each time the preview comes to the foreground.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "notice_preview");
    }
}
