/*
 * Shows the detail screen for one timeline post. It reads timelineId and the header extras from
 * the launching intent, requests the post details and its comment list, and renders them into a
 * header, an image or video list, and a comment list. Replies to the detail (105), comment-list
 * (108) and comment-send (109) requests all arrive in onSucceedString, which switches on the
 * request code. Like and unlike requests go through uploadData with their own callback, so a
 * failed or refused like is rolled back on the in-memory entity. The type and typeid fields,
 * shared by the comment, reply and send buttons, decide whether the next comment targets the post
 * or answers a comment.
 */
package com.welvorio.xq.merlotmoment.ui.details;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.view.friendcircle.PraiseTextView;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.entity.video.NativeVideoEntity;
import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.databinding.ActivityMerlotMomentDetailsBinding;
import com.welvorio.xq.merlotmoment.entity.AddCommentEntity;
import com.welvorio.xq.merlotmoment.entity.MerloMomentCommentBackEntity;
import com.welvorio.xq.merlotmoment.entity.MerloMomentDetailsEntitiy;
import com.welvorio.xq.merlotmoment.entity.MerlorMomentListEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.waibao.activity.VideoPlayActivity;
import com.welvorio.xq.ui.waibao.activity.WebGalleryActivity;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.CircleImageView;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.DisplayUtil;
import com.welvorio.xq.utils.GlideLoader;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.utils.UMCountUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Route path used by the routing library to open this screen; callers must supply timelineId and
 * may add isComment, name, icon, ctime and uid as extras.
 */
@Route(path = "/merlotmoment/MerlotMomentDetails")
public class MerlotMomentDetailsActivity extends BaseActivity<ActivityMerlotMomentDetailsBinding, MerlotMomentDetailsViewModel> implements NetCallBack<Object> {
    MerlorMomentListEntity.DataBean.ListBean bean;
    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private View mItemRightTv;
    private NestedScrollView scrollView;
    private PraiseTextView mPraiseTextView;
    private ConstraintLayout merlotmomentdetails_head_cl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merlot_moment_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Wires every view and listener, then starts the details and comment-list requests. The
     * listeners read fields such as mEtComment and mIvLike that are assigned further down this
     * method, which works because clicks can only arrive after initData returns.
     */
    @Override
    public void initData() {
        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv = findViewById(R.id.item_centre_tv);
        mItemRightTv = findViewById(R.id.item_right_tv);
        mtvContent = findViewById(R.id.merlotmomentdetails_content_tv);
        mMerlotMomentRefreshSrl = findViewById(R.id.merlot_moment_refresh_srl);
        lt_reply_container = findViewById(R.id.lt_reply_container);
        merlotmomentdetails_head_cl = findViewById(R.id.merlotmomentdetails_head_cl);
        mPraiseTextView = findViewById(R.id.merlotmomentdetails_like_praisetv);
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMerlotmomentdetailsImgsRecy = findViewById(R.id.merlotmomentdetails_imgs_recy);
        View merlotmomentdetails_coment_ll = findViewById(R.id.merlotmomentdetails_coment_ll);
        scrollView = findViewById(R.id.merlot_moment_content_nsv);
        merlotmomentdetails_coment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 with typeid set to the post id makes the next send a top-level comment;
                // the reply button on a comment row sets type 1 instead.
                type = 2;
                typeid = timelineId;
                mEtComment.setHint("请输入评论");
                showInputTips(mEtComment);
            }
        });
        mIvComment = findViewById(R.id.iv_comment);
        mTvCommentNum = findViewById(R.id.merlotmomentdetails_comentnum_tv);
        findViewById(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // details not loaded yet
                        if (data == null) {
                            return;
                        }
                        // The like is applied to the icon and count first and sent afterwards;
                        // request code 111 (delSupport) and 106 (support) tell uploadData's
                        // onError which state to restore if the server fails or refuses.
                        if (data.isSupported()) {
                            mIvLike.setImageResource(R.mipmap.give_the_thumbs_up);
                            data.setSupportNum(data.getSupportNum() - 1);
                            data.setSupported(false);
                            Map map = new HashMap();
                            map.put("timelineId", data.getId());
                            uploadData("timeline/delSupport", map, 111, data.getId());
                        } else {
                            mIvLike.setImageResource(R.mipmap.point_approval);
                            data.setSupportNum(data.getSupportNum() + 1);
                            data.setSupported(true);
                            Map map = new HashMap();
                            map.put("timelineId", data.getId());
                            uploadData("timeline/support", map, 106, data.getId());
                        }
                        mTvLikeNum.setText(data.getSupportNum() + "");
            }
        });
        mIvLike = findViewById(R.id.merlotmomentdetails_like_img);
        mTvLikeNum = findViewById(R.id.merlotmomentdetails_likenum_tv);
        mRvComments = findViewById(R.id.rv_comments);
        mEtComment = findViewById(R.id.et_comment);
        mBtComment = findViewById(R.id.bt_comment);
        mBtComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows the hint toast; otherwise the send uses whatever type
                // and typeid the last comment or reply tap left behind.
                if (TextUtils.isEmpty(mEtComment.getText().toString()))
                    ToastUtils.showShort("请输入评论");
                else {
                    String content = mEtComment.getText().toString();
                    requestComment(type, typeid, content, timelineId);
                }
            }
        });
        mItemCentreTv.setText("美乐瞬间详情");
        mItemRightTv.setVisibility(View.GONE);

        mMerlotmomentdetailsImgsRecy.setFocusable(false);
        mRvComments.setFocusable(false);
        Intent intent = getIntent();
        // Both the post id and the default comment target come from the same extra; a missing
        // extra gives 0 and requests details for id 0.
        typeid = timelineId = intent.getIntExtra("timelineId", 0);
        isComment = intent.getBooleanExtra("isComment", false);
        // When opened for commenting, the keyboard is shown after a 100 ms delay so the EditText
        // is laid out and can take focus.
        if (isComment) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInputTips(mEtComment);
                }
            }, 100);
        }

        // Fills the header from the intent so it shows before the network reply; the details
        // response overwrites name, time and avatar when it carries a user. A missing ctime gives
        // 0.
        String name = intent.getStringExtra("name");
        String icon = intent.getStringExtra("icon");
        long ctime = intent.getLongExtra("ctime", 0);
        binding.itemMerlotmomentgroupUsernameTv.setText(name);
        binding.itemMerlotmomentgroupTimeTv.setText(DateUtils.fromTheTime(ctime));
        Glide.with(this).load(icon)
                .apply(RequestOptions.circleCropTransform()
                        .placeholderOf(R.mipmap.default_head_man))
                .into(binding.itemMerlotmomentgroupAvatarCimg);

        // The adapter starts on the empty mImgs list, so rows are only bound after the details
        // response has set data and handed over the image list. That is why convert can read
        // data.getVideo() without a null check.
        imgAdapter = new BaseRecyclerAdapter<String>(this, R.layout.item_adaption_img, mImgs) {
            @Override
            public void convert(BaseViewHolder holder, final String item, final int position) {
                Log.i(TAG, "onBindViewHolder: " + item);
                ImageView view = holder.getView(R.id.iv_image_landscape);
                // A post with a video shows its items as video covers with a play button;
                // otherwise they are treated as photos.
                if (!TextUtils.isEmpty(data.getVideo())) {
                    holder.getView(R.id.iv_image_landscape_bg).setVisibility(View.VISIBLE);
                    holder.getView(R.id.v_press).setVisibility(View.GONE);
                    final View mView = holder.getView(R.id.iv_play_landscape);
                    mView.setVisibility(View.VISIBLE);
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.rectangle_default)
                            .error(R.drawable.rectangle_default)
                            .fitCenter();
                    Glide.with(MerlotMomentDetailsActivity.this).load(item).apply(requestOptions).into(view);
                    mView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getmContext(), VideoPlayActivity.class);
                            if (data != null) {
                                intent.putExtra("url", data.getVideo());
                                UserDataEntity.DataBean object = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                                Intent actIntent = getIntent();
                                // Compares the logged-in user's id with the uid extra, which
                                // defaults to -1. Only when the viewer owns the post is the cached
                                // local video consulted to set the isMi flag.
                                if (object.getId() != actIntent.getIntExtra("uid", -1)) {
                                    getmContext().startActivity(intent);
                                } else {
                                    NativeVideoEntity video = (NativeVideoEntity) SPUtils.getInstance().getObject("video_merlotmoment");
                                    if (video != null) {
                                        boolean isMi = false;
                                        // The cached video's content is compared with the post
                                        // text after its first 10 characters when the text is
                                        // longer than 10. For example, a 14-character text
                                        // compares only its last 4 characters, and a text of 10 or
                                        // fewer characters is compared whole. content is empty
                                        // until the details response fills it.
                                        if (content.length() > 10) {
                                            String s = content.substring(10);
                                            if (s.equals(video.getContent()))
                                                isMi = true;
                                        } else {
                                            if (content.equals(video.getContent()))
                                                isMi = true;
                                        }
                                        intent.putExtra("isMi", isMi);
                                    }
                                    getmContext().startActivity(intent);
                                }
                            }
                        }
                    });
                } else {
                    holder.getView(R.id.v_press).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_image_landscape_bg).setVisibility(View.GONE);
                    holder.getView(R.id.iv_play_landscape).setVisibility(View.GONE);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    try {
                        // Reads the image size from the URL itself: the part before '*' ends in
                        // the width after its last '/', and the part after '*' must be the height.
                        // For example, "img/640*480" gives width 640, height 480 and a ratio of
                        // "1.3333334". Any parse failure, such as an extension after the height,
                        // leaves the layout ratio unchanged.
                        String[] split = item.split("\\*");
                        String[] wsplit = split[0].split("/");
                        int width = Integer.parseInt(wsplit[wsplit.length - 1]);
                        int height = Integer.parseInt(split[1]);
                        // A zero width or height would give no usable ratio, so the layout's own
                        // ratio is kept.
                        if (width != 0 && height != 0) {
                            ConstraintLayout.LayoutParams temPlayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                            temPlayoutParams.dimensionRatio = width * 1f / height + "";
                        }
                    } catch (Exception e) {
                    }
                    String url = null;
                    // When the URL has a query, everything from '?' onward is replaced by a fixed
                    // quality-50 image-processing parameter, so "a.jpg?w=1" loads as
                    // "a.jpg?x-oss-process=image/quality,q_50". URLs without a query are loaded as
                    // they are.
                    if (item.indexOf("?") != -1) {
                        StringBuffer stringBuffer = new StringBuffer(item.substring(0, item.indexOf("?")));
                        url = stringBuffer.toString() + "?x-oss-process=image/quality,q_50";
                        Log.i(TAG, "convert: " + url);
                    }
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.rectangle_default)
                            .error(R.drawable.rectangle_default);
                    Glide.with(MerlotMomentDetailsActivity.this).load(url != null ? url : item).apply(requestOptions).into(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the gallery at the tapped position. It reads mImgs when the
                            // tap happens, so it uses the list most recently set by the details
                            // response, wrapped as the single element of the data list.
                            UserDataEntity.DataBean object = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                            Bundle data = new Bundle();
                            ArrayList datalist = new ArrayList();
                            datalist.add(mImgs);
                            data.putParcelableArrayList("data", datalist);
                            data.putInt("index", position);
                            data.putInt("type", 1);
                            data.putString("Tid", timelineId + "");
                            data.putString("userToken", object.getToken());
                            Intent intent = new Intent(MerlotMomentDetailsActivity.this, WebGalleryActivity.class);
                            intent.putExtras(data);
                            startActivity(intent);
                        }
                    });
                }
            }

            // The position-aware overload above holds all the binding; this two-argument form is
            // left empty.
            @Override
            public void convert(BaseViewHolder holder, String item) {
            }
        };

        // The details and comment list are requested separately, and their replies may arrive in
        // either order; each one is handled by its own case in onSucceedString.
        requestNoticeDetails(timelineId);
        requestCommentList(timelineId);
        // Horizontal scrolling is switched off for both lists, which sit inside the
        // NestedScrollView.
        LinearLayoutManager mergroupManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mMerlotmomentdetailsImgsRecy.setLayoutManager(mergroupManager);
        mMerlotmomentdetailsImgsRecy.setAdapter(imgAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mRvComments.setLayoutManager(linearLayoutManager);
        mRvComments.setAdapter(mCommentAdapter);
        // A pull re-sends both requests and ends the refresh animation at once, without waiting
        // for the replies.
        mMerlotMomentRefreshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestNoticeDetails(timelineId);
                requestCommentList(timelineId);
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports an analytics event each time the screen comes to the foreground.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"meimer_detalis");
    }

    /**
     * Subscribes to RxBus for list-item events. Each non-null item is stored on the view model
     * together with the current display height in pixels.
     */
    public void init() {
        RxBus.getDefault().toObservable(MerlorMomentListEntity.DataBean.ListBean.class)
                .map(new Function<Object, MerlorMomentListEntity.DataBean.ListBean>() {
                    @Override
                    public MerlorMomentListEntity.DataBean.ListBean apply(Object event) throws Exception {
                        return (MerlorMomentListEntity.DataBean.ListBean) event;
                    }
                })
                .subscribe(new Consumer<MerlorMomentListEntity.DataBean.ListBean>() {
                    @Override
                    public void accept(MerlorMomentListEntity.DataBean.ListBean entity) throws Exception {
                        if (entity == null) {
                            return;
                        }
                        viewModel.bean = entity;
                        int height = getWindowManager().getDefaultDisplay().getHeight();
                        viewModel.screenHeight = height;
                    }
                });
    }

    private String TAG = "MerlotMomentDetailsActivity";
    private ImageView mIvLike;
    /**
     * Replaced by the details response's image list, so the adapter and the gallery click both
     * work from whatever list was set last.
     */
    private List<String> mImgs = new ArrayList<>();
    private TextView mTvLikeNum;
    private RecyclerView mMerlotmomentdetailsImgsRecy;
    private ImageView mIvComment;
    private TextView mTvCommentNum;
    private RecyclerView mRvComments;
    private EditText mEtComment;
    private Button mBtComment;
    /**
     * Replaced by the comment-list response and appended to after a successful send. The like
     * rollback in uploadData searches this list by comment id.
     */
    private List<MerloMomentCommentBackEntity.DataBean.ListBean> mComments = new ArrayList<>();
    /**
     * Comment target kind sent as "type": 2 means the post itself, 1 means a reply to the comment
     * whose id is in typeid.
     */
    private int type = 2;
    private int typeid = 0;
    private int timelineId = 0;
    private BaseRecyclerAdapter imgAdapter;
    private SmartRefreshLayout mMerlotMomentRefreshSrl;
    private TextView mtvContent;
    private LinearLayout lt_reply_container;
    /**
     * Post text kept from the details response for the video ownership comparison; it stays empty
     * when the post has no text.
     */
    private String content = "";
    /**
     * Set once from the intent and never cleared, so every later response, refreshes included,
     * scrolls the page to the comment area again.
     */
    private boolean isComment;
    /**
     * Null until a details response with code 0 arrives; the like button and image binding depend
     * on it.
     */
    private MerloMomentDetailsEntitiy.DataBean data;
    /**
     * Built in a field initializer, so it relies on mComments being declared and initialized above
     * it. Java runs instance initializers in textual order, and moving this field higher would
     * hand the adapter a null list.
     */
    private BaseRecyclerAdapter<MerloMomentCommentBackEntity.DataBean.ListBean>
            mCommentAdapter = new BaseRecyclerAdapter<MerloMomentCommentBackEntity.DataBean.ListBean>(this, R.layout.item_comment, mComments) {
        @Override
        public void convert(BaseViewHolder holder, final MerloMomentCommentBackEntity.DataBean.ListBean bean) {
            MerloMomentCommentBackEntity.DataBean.ListBean.CommentFromUserVOBean commentFromUserVO = bean.getCommentFromUserVO();
            holder.setText(R.id.item_merlotmomentgroup_username_tv, commentFromUserVO.getUserName());
            CircleImageView iv_cover = holder.getView(R.id.iv_cover);
            int sex = commentFromUserVO.getSex();
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            // placeholder avatar chosen by user type and sex
            switch (commentFromUserVO.getUserType()) {
                case 1://家长
                    switch (sex) {
                        case 1:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_parent);
                            break;
                        case 2:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.matriarch);
                            break;
                        case 0:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                            break;
                    }
                    break;
                case 2:
                    switch (sex) {
                        case 1:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.master);
                            break;
                        case 2:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_teachers);
                            break;
                        case 0:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                            break;
                    }
                    break;
                case 3:
                    switch (sex) {
                        case 1:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_head);
                            break;
                        case 2:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_head);
                            break;
                        case 0:
                            requestOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                            break;
                    }
                    break;
            }
            Glide.with(getmContext()).load(commentFromUserVO.getUserIcon())
                    .apply(requestOptions).into(iv_cover);
            holder.setText(R.id.tv_time, DateUtils.fromTheTime(bean.getCtime()));
            TextView tv_like_num = holder.getView(R.id.tv_like_num);
            tv_like_num.setText(bean.getSupportNum() + "");
            holder.setText(R.id.tv_comment_num, bean.getCommentNum()+"");
            TextView tv_content = holder.getView(R.id.tv_content);
            String userName = commentFromUserVO.getUserName();
            SpannableString spannableString = new SpannableString("");
            // A comment addressed to another user is prefixed with that user's name; a top-level
            // comment shows only its text.
            if (bean.getCommentToUserVO() != null)
                tv_content.setText("回复" + bean.getCommentToUserVO().getUserName() + "：" + bean.getContent());
            else
                tv_content.setText(bean.getContent());
            final ImageView iv_like = holder.getView(R.id.iv_like);
            // One listener serves both the icon and the count, so tapping either toggles the like.
            // The entity and the row are updated first and rolled back by uploadData if the
            // request fails or is refused.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isSupported()) {
                        iv_like.setImageResource(R.mipmap.give_the_thumbs_up);
                        bean.setSupportNum(bean.getSupportNum() - 1);
                        bean.setSupported(false);
                        Map map = new HashMap();
                        map.put("commentId", bean.getId());
                        LoadingManager.getInstance(MerlotMomentDetailsActivity.this).showLoadingDialog();
                        uploadData("comment/delSupport", map, 116, bean.getId());
                    } else {
                        iv_like.setImageResource(R.mipmap.point_approval);
                        bean.setSupportNum(bean.getSupportNum() + 1);
                        bean.setSupported(true);
                        Map map = new HashMap();
                        map.put("commentId", bean.getId());
                        LoadingManager.getInstance(MerlotMomentDetailsActivity.this).showLoadingDialog();
                        uploadData("comment/support", map, 115, bean.getId());
                    }
                    tv_like_num.setText(bean.getSupportNum() + "");
                }
            };
            iv_like.setOnClickListener(listener);
            tv_like_num.setOnClickListener(listener);
            ImageView iv_comment = holder.getView(R.id.iv_comment);
            iv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replying sets type 1 and the tapped comment's id as typeid, so the next send
                    // answers this comment. The hint shows whose comment is being answered.
                    mEtComment.setHint("回复:" + commentFromUserVO.getUserName());
                    type = 1;
                    typeid = bean.getId();
                    showInputTips(mEtComment);
                }
            });
        }
    };


    @Override
    public void onSucceed(Object result, int type) {

    }

    /**
     * Every reply first hides the loading dialog, then switches on the request code. A code other
     * than 0 in the parsed body leaves the screen unchanged.
     */
    @Override
    public void onSucceedString(String result, int type) {
        LoadingManager.getInstance(MerlotMomentDetailsActivity.this).hideLoadingDialog();
        switch (type) {
            case 105://详情
                MerloMomentDetailsEntitiy merloMomentDetailsEntitiy = ParsingUtils.getInstace().getEntity(result, MerloMomentDetailsEntitiy.class);
                if (merloMomentDetailsEntitiy.getCode() == 0) {
                    data = merloMomentDetailsEntitiy.getData();
                    binding.merlotmomentdetailsComentnumTv.setText(data.getCommentNum() + "");
                    binding.merlotmomentdetailsLikenumTv.setText(data.getSupportNum() + "");
                    MerloMomentDetailsEntitiy.DataBean.User user = data.getUser();

                    if (user != null) {
                        binding.itemMerlotmomentgroupUsernameTv.setText(user.getUserName());
                        binding.itemMerlotmomentgroupTimeTv.setText(DateUtils.fromTheTime(data.getCtime()));
                        Glide.with(this).load(user.getUserIcon())
                                .apply(GlideLoader.getHeadRequestOptions(user.getUserType(),user.getSex()))
                                .into(binding.itemMerlotmomentgroupAvatarCimg);
                    }

                    // The post text is wrapped by h5Contentdiv, rendered as HTML, and given a link
                    // movement method so links in it can be tapped. An empty text keeps the view
                    // in its layout state.
                    if (!TextUtils.isEmpty(data.getContent())) {
                        mtvContent.setVisibility(View.VISIBLE);
                        content = data.getContent();
                        String h5div = StringUtilExt.h5Contentdiv(data.getContent());
                        mtvContent.setText(Html.fromHtml(h5div));
                        mtvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    // Images are shown only when the list is non-null and non-empty; otherwise the
                    // list is hidden and mImgs keeps its previous contents.
                    if (data.getImages() != null && data.getImages().size() != 0) {
                        mMerlotmomentdetailsImgsRecy.setVisibility(View.VISIBLE);
                        mImgs = data.getImages();
                        imgAdapter.setmData(mImgs);
                    } else {
                        mMerlotmomentdetailsImgsRecy.setVisibility(View.GONE);
                    }
                    // The comment icon uses its selected look whenever the post has at least one
                    // comment.
                    if (data.getCommentNum() != 0)
                        mIvComment.setImageResource(R.mipmap.comment_selection);
                    else
                        mIvComment.setImageResource(R.mipmap.comment);
                    mTvCommentNum.setText(data.getCommentNum() + "");
                    if (data.isSupported())
                        mIvLike.setImageResource(R.mipmap.point_approval);
                    else
                        mIvLike.setImageResource(R.mipmap.give_the_thumbs_up);
                    mTvLikeNum.setText(data.getSupportNum() + "");
                    mPraiseTextView.setVisibility(View.GONE);
                }
                break;
            case 108://评论列表
                MerloMomentCommentBackEntity commentBackEntity = ParsingUtils.getInstace().getEntity(result, MerloMomentCommentBackEntity.class);
                if (commentBackEntity.getCode() == 0) {
                    // A null data or list keeps the comments already shown.
                    if (commentBackEntity.getData() != null && commentBackEntity.getData().getList() != null) {
                        mComments = commentBackEntity.getData().getList();
                        mCommentAdapter.setmData(mComments);
                    }
                }
                break;
            case 109://评论发送
                AddCommentEntity addCommentEntity = ParsingUtils.getInstace().getEntity(result, AddCommentEntity.class);
                if (addCommentEntity.getCode() == 0) {
                    ToastUtils.showShort("评论成功！");
                    // The returned comment is appended so it appears at once. The text field is
                    // cleared, and the refresh layout is then triggered.
                    mComments.add(addCommentEntity.getData());
                    mCommentAdapter.setmData(mComments);
                    mEtComment.setText("");
                    mMerlotMomentRefreshSrl.autoRefresh();
                }
                break;
        }
        if (isComment) {
            // Runs after layout so the heights are measured. It scrolls to the top, then down by
            // the summed heights of the reply container, image list and header, plus the text
            // view's height and 38 dp when the text is shown, or 27 dp when it is not.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, 0);
                    int top = 0;
                    if (mtvContent.getVisibility() == View.VISIBLE) {
                        top = DisplayUtil.dip2px(MerlotMomentDetailsActivity.this, 38) + lt_reply_container.getHeight() + mMerlotmomentdetailsImgsRecy.getHeight() + merlotmomentdetails_head_cl.getHeight() + mtvContent.getHeight();
                    } else {
                        top = DisplayUtil.dip2px(MerlotMomentDetailsActivity.this, 27) + lt_reply_container.getHeight() + mMerlotmomentdetailsImgsRecy.getHeight() + merlotmomentdetails_head_cl.getHeight();
                    }
                    scrollView.scrollBy(0, top);
                }
            });
        }
    }

    /**
     * Any failed request only hides the loading dialog; the screen keeps its current content.
     */
    @Override
    public void onError(Throwable throwable, int type) {
        LoadingManager.getInstance(MerlotMomentDetailsActivity.this).hideLoadingDialog();
    }

    //数据请求
    public void requestDate(String url, Map map, int type) {
        // Adds the shared request headers and sends the call with this activity as callback, so
        // the reply returns to onSucceedString or onError carrying the given type code.
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads, url, map, this, type);

    }

    //美乐瞬间详情
    public void requestNoticeDetails(int timelineId) {
        Map map = new HashMap();
        map.put("timelineId", timelineId);
        // Request code 105 routes the reply to the details case in onSucceedString.
        requestDate("timeline/getInfo", map, 105);
    }

    //美乐瞬间评论列表
    public void requestCommentList(int timelineId) {
        Map map = new HashMap();
        map.put("timelineId", timelineId);
        // Request code 108 routes the reply to the comment-list case, which replaces mComments.
        requestDate("comment/pageTimelineComment", map, 108);
    }

    //发送美乐瞬间评论
    public void requestComment(int type, int typeid, String content, int timelineId) {
        // topId always carries the post id, while type and typeid choose between commenting on the
        // post and replying to a comment.
        Map map = new HashMap();
        map.put("type", type);
        map.put("typeid", typeid);
        map.put("content", content);
        map.put("topId", timelineId);
        requestDate("comment/add", map, 109);
        // The dialog is closed by onSucceedString or onError when the reply with code 109 returns.
        LoadingManager.getInstance(MerlotMomentDetailsActivity.this).showLoadingDialog();
    }

    /**
     * 显示输入板
     */
    private void showInputTips(EditText et_text) {
        // Makes the field focusable in both modes before requesting focus, then asks the input
        // method service to show the keyboard for it.
        et_text.setFocusable(true);
        et_text.setFocusableInTouchMode(true);
        et_text.requestFocus();
        InputMethodManager manager = (InputMethodManager) et_text.getContext().getSystemService(INPUT_METHOD_SERVICE);
        manager.showSoftInput(et_text, 0);
    }


    /**
     * Sends a like or unlike with a private callback, so these replies never reach the activity's
     * onSucceedString switch. type selects the rollback branch, and id names the comment whose
     * state is reverted.
     */
    private void uploadData(String req, Map map, final int type, final int id) {
        NetCallBack callBack = new NetCallBack<Object>() {
            @Override
            public void onSucceed(Object result, int type1) {
                LoadingManager.getInstance(MerlotMomentDetailsActivity.this).hideLoadingDialog();
            }

            @Override
            public void onSucceedString(String result, int type1) {
                // A refused reply (code != 0) is undone like a failed request.
                ConventionEntity entity = ParsingUtils.getInstace().getEntity(result, ConventionEntity.class);
                // A code of 0 needs no action, because the icon and count were already changed
                // before the request.
                if (entity != null && entity.getCode() != 0) {
                    onError(new Throwable(entity.getMsg()), type1);
                }
            }

            @Override
            public void onError(Throwable throwable, int type1) {
                LoadingManager.getInstance(MerlotMomentDetailsActivity.this).hideLoadingDialog();
                // The unlike failure message is the default. The two like codes, 106 and 115,
                // switch it to the like failure message, and unknown codes show an empty toast.
                String error = "取消点赞失败";
                switch (type1) {
                    case 106:
                        // Reverses the optimistic post like: code 106 undoes a like and code 111
                        // undoes an unlike by restoring the flag and moving the count back by one.
                        data.setSupported(false);
                        data.setSupportNum(data.getSupportNum() - 1);
                        error = "点赞失败";
                        break;
                    case 111:
                        data.setSupported(true);
                        data.setSupportNum(data.getSupportNum() + 1);
                        break;
                    case 115:
                        // Finds the comment by id in the current list, reverses its like, and
                        // rebinds only that row. If the list was replaced by a refresh and no
                        // longer holds the id, nothing changes.
                        for (int i = 0; i < mComments.size(); i++) {
                            MerloMomentCommentBackEntity.DataBean.ListBean bean = mComments.get(i);
                            if (bean.getId() == id) {
                                bean.setSupported(false);
                                bean.setSupportNum(bean.getSupportNum() - 1);
                                mCommentAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        error = "点赞失败";
                        break;
                    case 116:
                        for (int i = 0; i < mComments.size(); i++) {
                            MerloMomentCommentBackEntity.DataBean.ListBean bean = mComments.get(i);
                            if (bean.getId() == id) {
                                bean.setSupported(true);
                                bean.setSupportNum(bean.getSupportNum() + 1);
                                mCommentAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    default:
                        error = "";
                        break;
                }
                ToastUtils.showShort(error);
            }
        };
        // Uses the same shared headers as requestDate, but sends the reply to the private callback
        // above instead of the activity.
        Map<String, Object> heads = MapUtils.getInstace().getHeads(MerlotMomentDetailsActivity.this);
        RetrofitUtils.getInstace().getOkHttp(heads, req, map, callBack, type);
    }

}
