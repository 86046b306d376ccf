/*
 * Shows a feed of posts in a RecyclerView. Each post gets one of five row layouts: text only,
 * video, one wide image, one tall image or an image grid. The layout depends on whether the post
 * has images, a video URL and, for a single image, the width and height parsed from its URL.
 * getItemViewType and onBindViewHolder must sort a post the same way, because each branch touches
 * views that only its own layout inflates. Like, collect and delete change the shared mData list,
 * or its items, before the server answers; uploadData undoes the change when the request fails.
 * The row's "more" button opens a popup with complain, collect and delete actions.
 */
package com.welvorio.xq.merlotmoment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.landerio.mla.view.friendcircle.PraiseTextView;
import com.landerio.mla.view.timeselection.Util;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.entity.video.NativeVideoEntity;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.entity.MerlorMomentListEntity;
import com.welvorio.xq.merlotmoment.ui.ImagesActivity;
import com.welvorio.xq.merlotmoment.ui.LabelActivity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.view.GlideRoundTransform2;
import com.welvorio.xq.ui.waibao.activity.VideoPlayActivity;
import com.welvorio.xq.ui.waibao.activity.WebGalleryActivity;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.GlideLoader;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.StringUtilExt;
import com.welvorio.xq.utils.TextToLinkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.ResponseBody;

/**
 * Binds MerlorMomentListEntity list items to rows. Row clicks go to the registered
 * ItemOnClickListener and to ARouter routes.
 */
public class MerlotMomentAdapter extends RecyclerView.Adapter<MerlotMomentAdapter.MyHolder>{

    private static final String TAG = "MerlotMomentAdapter";
    private Context context;
    /**
     * This is the caller's own list, stored by reference, so a delete confirmed in uploadData also
     * removes the item from the caller's list.
     */
    private List<MerlorMomentListEntity.DataBean.ListBean> mData;
    /**
     * May be null. The layout, content and comment taps then do nothing, and the more-actions tap
     * only skips its callback.
     */
    private ItemOnClickListener itmeOnClickListener;
    private final static int ITEM_TYPE_TEXT = 0;
    private final static int ITEM_TYPE_VIDEO = 1;
    private final static int ITEM_TYPE_IMG_LANDSCAPE = 2;//横向图片
    private final static int ITEM_TYPE_IMG_PORTRAIT = 3;//竖向图片
    private final static int ITEM_TYPE_MULTI_IMAGES = 4;//多图
    /**
     * Passed to LabelActivity as the "title" extra when a tag is tapped.
     */
    private final String title;
    /**
     * Grid cell size in pixels. All rows share it and every multi-image bind sets it again. Each
     * grid's inner adapter reads it when its cells are bound, not when the grid is created.
     */
    private int widthView;

    /**
     * context is cast to Activity for the loading dialog and the grid window manager, so it must
     * be an Activity.
     */
    public MerlotMomentAdapter(String title,List<MerlorMomentListEntity.DataBean.ListBean> list , Context context){
        this.mData = list;
        this.context = context;
        this.title = title;
    }

    /**
     * Swaps in a new list reference and rebinds every row. A null list shows zero rows.
     */
    public void setData(List<MerlorMomentListEntity.DataBean.ListBean> list){
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the context used for inflating, Glide loads, starting activities and the Activity
     * casts, so the new one must also be an Activity.
     */
    public void setContext(Context context){
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Maps each view type to a layout. Any unknown type falls back to the text layout. MyHolder
     * then looks up its views; a view missing from the chosen layout stays null.
     */
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId;
        switch (viewType) {
            case ITEM_TYPE_VIDEO:
                layoutResId = R.layout.item_merlotmoment_video;
                break;
            case ITEM_TYPE_IMG_LANDSCAPE:
                layoutResId = R.layout.item_merlotmoment_image_landscape;
                break;
            case ITEM_TYPE_IMG_PORTRAIT:
                layoutResId = R.layout.item_merlotmoment_image_portrait;
                break;
            case ITEM_TYPE_MULTI_IMAGES:
                layoutResId = R.layout.item_merlotmoment_muti_images;
                break;
            case ITEM_TYPE_TEXT:
            default:
                layoutResId = R.layout.item_merlotmoment_text;
                break;
        }
        View itemView = LayoutInflater.from(context).inflate(layoutResId,
                parent, false);

        MyHolder holder = new MyHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        // The user is read once here, and later the video click handler compares user.getUid()
        // with the stored signed-in id.
        final MerlorMomentListEntity.DataBean.ListBean bean = mData.get(position);
        final MerlorMomentListEntity.DataBean.ListBean.UserBean user = bean.getUser();
        bean.getSupportUsers();
        // A row without a user is hidden and gets no bindings at all, not even the name or the time.
        if(user == null){
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // The row is set visible again because a recycled holder may have been hidden by an
        // earlier row without a user.
        holder.itemView.setVisibility(View.VISIBLE);
        // The avatar's placeholder and error images come from GlideLoader and depend on the user's
        // type and sex.
        Glide.with(context).load(bean.getUser().getUserIcon()).apply(GlideLoader.getHeadRequestOptions(user.getUserType(),user.getSex())).into(holder.mHeadImg);
        holder.mUserName.setText(bean.getUser().getUserName());

        //  计算时间，X天前（前天、昨天），X小时前，X分钟前（刚刚），日期（xx月xx日）
        long duration = System.currentTimeMillis() - bean.getCtime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(bean.getCtime());

        // The day count from DateUtils is checked first, so a result of 2 or 1 always wins over
        // the minute and hour labels. Otherwise the elapsed milliseconds decide: under 10 minutes
        // shows "刚刚", so 9 minutes gives "刚刚" and 45 minutes gives "45分钟前"; under 24 hours uses
        // whole hours, so 5 h 20 min gives "5小时前" after integer division.
        int day = (int) DateUtils.getDayByMinusDate(new Date(bean.getCtime()),new Date());
        String time;
        if (day == 2) {
            time = "前天";
        }else if (day == 1) {
            time = "昨天";
        }else if (duration < 10 * 60 * 1000) {
            time = "刚刚";
        }else if (duration < 60 * 60 * 1000) {
            long minute = duration / (60 * 1000);
            time = minute + "分钟前";
        }else if (duration < 24 * 60 * 60 * 1000){
            long hour = duration / (60 * 60 * 1000);
            time = hour + "小时前";
        }else {
            // Calendar.MONTH counts from zero, hence +1. A stored month of 2 with day of month 7
            // shows "3月7日".
            int month = calendar.get(Calendar.MONTH) + 1;
            int days = calendar.get(Calendar.DAY_OF_MONTH);
            time = month + "月" + days + "日";
        }

        holder.mTimeTv.setText(time);
        // The post body is first passed through StringUtilExt.h5Contentdiv and then turned into a
        // spannable by TextToLinkUtil. LinkMovementMethod is what makes its link spans respond to
        // taps.
        SpannableStringBuilder content = TextToLinkUtil.settextlinkopenbywebview(StringUtilExt.h5Contentdiv(bean.getContent()));
        holder.mContentTv.setText(content);
        holder.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        holder.mContentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //这里只能取消长按事件,无法禁止TextView的复制功能
                return false;
            }
        });


        // The comment icon switches to its selected version as soon as the count is non-zero. The
        // text shows the number, or the word "评论" when the count is zero or negative.
        if (bean.getCommentNum() != 0){
            holder.mCommentNumImg.setImageResource(R.mipmap.comment_selection);
        }else {
            holder.mCommentNumImg.setImageResource(R.mipmap.comment);
        }
        holder.mCommentNum.setText(bean.getCommentNum() <= 0 ? "评论" : bean.getCommentNum() +"");
        // Icon and label come from the item's stored like state. This is how notifyItemChanged in
        // uploadData's failure path shows a rolled-back like.
        if (bean.isSupported()){
            holder.mLikeImg.setImageResource(R.mipmap.point_approval);
        }else {
            holder.mLikeImg.setImageResource(R.mipmap.give_the_thumbs_up);
        }
        holder.mLikeNum.setText((bean.getSupportNum() <= 0 ? "点赞" : bean.getSupportNum() + ""));

        // Click wiring happens before the media branches, so text-only rows, which return early
        // below, still get every listener.
        setItemListener(holder,position,bean);

        // A new horizontal manager and tag adapter are built on every bind. This keeps a recycled
        // row from showing another post's tags.
        holder.mCycleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseRecyclerAdapter<MerlorMomentListEntity.DataBean.ListBean.TagsBean> baseRecyclerAdapter = new BaseRecyclerAdapter<MerlorMomentListEntity.DataBean.ListBean.TagsBean>(getContext(),R.layout.child_cycle_list,bean.getTags()) {
            @Override
            public void convert(final BaseViewHolder holder, final MerlorMomentListEntity.DataBean.ListBean.TagsBean labelEntity) {
                holder.setText(R.id.once,"#" + labelEntity.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, LabelActivity.class);
                        // The label extra is read back from the TextView, so it includes the "#"
                        // prefix added in convert. The id comes from the tag itself.
                        intent.putExtra("label", ((TextView) holder.getView(R.id.once)).getText().toString());
                        intent.putExtra("label_id", labelEntity.getId());
                        intent.putExtra("title",title);
                        context.startActivity(intent);
                    }
                });
            }
        };
        holder.mCycleList.setAdapter(baseRecyclerAdapter);
        // Set before the early return below, so every row type gets the popup menu.
        holder.mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(holder.mTvMore, bean);
            }
        });

        // Text-only posts stop here. This matches getItemViewType, which gives them ITEM_TYPE_TEXT
        // for a null or empty image list.
        List<String> images = bean.getImages();
        if (images == null || images.size() == 0) {
            return;
        }
        // The video check comes before the image count, as in getItemViewType. A post with a video
        // and several images still uses the video layout, with the first image as its cover.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            String url = images.get(0);
            holder.mIvLandscape.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.rectangle_default)
                    .error(R.drawable.rectangle_default)
                    .fitCenter();
            Glide.with(context).load(url).apply(options).into(holder.mIvLandscape);
            holder.mIvPlayLandscape.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, VideoPlayActivity.class);
                    intent.putExtra("url", bean.getVideo());

                    // Viewers who are not the author go straight to the player. Only the author's
                    // own posts are checked against the cached video entry.
                    UserDataEntity.DataBean user_info2 = SPUtils.getInstance().getObject("user_info2");
                    if (user_info2.getId() != user.getUid()) {
                        context.startActivity(intent);
                        return;
                    }

                    // With no cached entry, no "isMi" extra is added. If the post text is longer
                    // than 10 characters, its first 10 are dropped before comparing. A
                    // 15-character body is compared by its last 5 characters only.
                    NativeVideoEntity caches = SPUtils.getInstance().getObject("video_merlotmoment");
                    if (caches != null) {
                        String merlotContent = bean.getContent();
                        boolean mi = false;
                        if (merlotContent.length() > 10) {
                            String videoContent = merlotContent.substring(10);
                            mi = videoContent.equals(caches.getContent());
                        } else {
                            mi = merlotContent.equals(caches.getContent());
                        }
                        intent.putExtra("isMi", mi);
                    }
                    context.startActivity(intent);
                }
            });
        } else if (images.size() == 1){

            String url = images.get(0);
            Util.dpToPx(context,52 + 121);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int screenWidth = wm.getDefaultDisplay().getWidth();
            int screenHeight = wm.getDefaultDisplay().getHeight();
            // Target image width is the screen width minus 52dp. On a 1080-pixel screen at density
            // 3 this is 1080 − 156 = 924.
            int imageWidth = screenWidth - Util.dpToPx(context, 52);

            // URLs with "//storage" get the size written into the file name. With width 924 and
            // screen height 2340, "a.jpg" becomes "a_1848_2340.jpg". String.replace changes every
            // ".jpg" in the URL.
            if (url.contains("//storage")){
                url = url.replace(".jpg","_"+(2 * imageWidth) + "_" + screenHeight +".jpg");
            }else if (url.contains(".aliyuncs")){
                //阿里对象存储
                if (url.contains("x-oss-process=image")){
                    // For ".aliyuncs" URLs, resize parameters are added only when the URL already
                    // carries an x-oss-process=image query. Otherwise the URL is used unchanged.
                    url = url.replace("x-oss-process=image",
                            "x-oss-process=image/resize,m_lfit,h_" + screenHeight +",w_" + (2 * imageWidth));
                }
            }else if (url.contains("mlaapp")) {
                // For "mlaapp" URLs, a width-only resize is inserted into an existing
                // x-oss-process query. Without one, a full query with orientation, resize, quality
                // and format steps is appended.
                if (url.contains("x-oss-process=image")) {
                    url = url.replace("x-oss-process=image", "x-oss-process=image/resize,m_lfit,w_" + imageWidth);
                } else {
                    url = url + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_" + imageWidth + "/quality,q_80/format,webp";
                }
            }

            // The gallery receives the original images list, wrapped as the only element of the
            // "data" list, and no "index". Tid and the stored user's token go along with it.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDataEntity.DataBean user_info2 = SPUtils.getInstance().getObject("user_info2");
                    Bundle bundle = new Bundle();
                    ArrayList datas = new ArrayList<>();
                    datas.add(images);
                    bundle.putParcelableArrayList("data", datas);
                    bundle.putInt("type", 1);
                    bundle.putString("Tid",bean.getId() + "");
                    bundle.putString("userToken",user_info2.getToken());
                    Intent intent = new Intent(context, WebGalleryActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            };

            int imageWidth1 = 0;
            int imageHeight1 = 0;
            try{
                // Same size parsing as getItemViewType, here applied to the original URL rather
                // than the rewritten one. A failure again leaves both values at zero, which takes
                // the landscape branch.
                String[] urlInfo = images.get(0).split("\\*");
                String[] wlist = urlInfo[0].split("/");
                imageWidth1 = Integer.parseInt(wlist[wlist.length - 1]);
                imageHeight1 = Integer.parseInt(urlInfo[1]);
            }catch (Exception e){
            }
            // Equal sizes, including the 0/0 left by a parse failure, count as landscape. This
            // matches getItemViewType, so mIvLandscape exists in the inflated layout.
            if (imageWidth1 >= imageHeight1){
                //横图
                holder.mIvLandscape.setScaleType(ImageView.ScaleType.FIT_START);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.rectangle_default)
                        .error(R.drawable.rectangle_default);
                Glide.with(context).load(url).apply(options).into(holder.mIvLandscape);
                holder.mIvLandscape.setOnClickListener(onClickListener);
            }else{
                //竖图
                ViewGroup.LayoutParams layoutParams = holder.mIvPortrait.getLayoutParams();
                // The tall image's height is fixed at three quarters of the screen width, and its
                // width follows the aspect ratio. With a 1080-pixel screen and a 600*900 image,
                // the height is 810 and the width is 810 × 600 / 900 = 540.
                layoutParams.height = (int) Math.round(screenWidth * 0.75);
                layoutParams.width = layoutParams.height * imageWidth1 / imageHeight1;
                holder.mIvPortrait.setLayoutParams(layoutParams);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.rectangle_default)
                        .error(R.drawable.rectangle_default)
                        .transform(new RoundedCorners(CommonUtil.dip2px(context,5)));
                Glide.with(context).load(url).apply(options).into(holder.mIvPortrait);
                holder.mIvPortrait.setOnClickListener(onClickListener);
            }
        }else {
            // Vertical scrolling is turned off so the grid sizes to its cells inside the feed row
            // instead of scrolling by itself.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3){
                //禁止RecyclerView滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Two and four images use a 2-column grid, so they form one or two full rows. Every
            // other count uses 3 columns.
            if (images.size() == 2 || images.size() == 4) {
                gridLayoutManager.setSpanCount(2);
            } else {
                gridLayoutManager.setSpanCount(3);
            }
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.mRvImages.setLayoutManager(gridLayoutManager);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int screenWidth = wm.getDefaultDisplay().getWidth();
            if (images.size() == 2 || images.size() == 4) {
                // Cells are square. Their side is the screen width minus 56dp, divided by the
                // column count. A 1080-pixel screen at density 3 gives (1080 − 168) / 3 = 304 for
                // three columns.
                widthView = (screenWidth - Util.dpToPx(context, 56)) / 2;
            } else {
                widthView = (screenWidth - Util.dpToPx(context, 56)) / 3;
            }
            // Each bind creates a new inner adapter, and it captures this post's images list and
            // bean.
            holder.mRvImages.setAdapter(new RecyclerView.Adapter() {
                @Override
                public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_my_class_img, parent, false);
                    Holder holder = new Holder(view);
                    return holder;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                    Holder myHolder = (Holder) holder;
                    ImageView imageView = myHolder.cover;
                    String url = images.get(position);
                    Log.i(TAG, "onBindViewHolder: " + url);
                    // This is where the getContext() return value must be an Activity. The grid
                    // cells use a third of the window's width and height for the storage and
                    // ".aliyuncs" resize parameters.
                    WindowManager wm = ((Activity) getContext()).getWindowManager();
                    int defaultWidth = wm.getDefaultDisplay().getWidth() / 3;
                    int defaultHeight = wm.getDefaultDisplay().getHeight() / 3;
                    if (url.contains("//storage")) {
                        //个人存储
                        url = url.replace(".jpg", "_" + defaultWidth * 2 + "_" + defaultHeight + ".jpg");
                    } else if (url.contains(".aliyuncs")) {
                        //阿里对象存储
                        if (url.contains("x-oss-process=image")) {
                            url = url.replace("x-oss-process=image",
                                    "x-oss-process=image/resize,m_lfit,h_" + defaultHeight + ",w_" + defaultWidth * 2);
                        }
                    } else if (url.contains("mlaapp")) {
                        if (url.contains("x-oss-process=image")) {
                            // For "mlaapp" URLs the resize width is the shared widthView cell
                            // size. The other two URL families use the screen-third values.
                            url = url.replace("x-oss-process=image", "x-oss-process=image/resize,m_lfit,w_" + widthView);
                        } else {
                            url = url + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_" + widthView + "/quality,q_80/format,webp";
                        }
                    }
                    // The same LayoutParams object goes to both the cover and the press overlay,
                    // so the overlay always covers the square cover exactly.
                    ViewGroup.LayoutParams layoutParams = myHolder.cover.getLayoutParams();
                    layoutParams.width = widthView;
                    layoutParams.height = widthView;
                    myHolder.cover.setLayoutParams(layoutParams);
                    myHolder.pressView.setLayoutParams(layoutParams);
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.rectangle_default)
                            .transform(new GlideRoundTransform2(context, 5))
                            .error(R.drawable.rectangle_default);
                    Glide.with(context).load(url).apply(options).into(imageView);

                    // When there are more than nine images, only nine cells exist (see
                    // getItemCount). The ninth cell, at position 8, shows the count of hidden
                    // images: 12 images give "+ 3". Its overlay is tinted with the given color.
                    if (position == 8 && images.size() > 9) {
                        TextView mTvMore = myHolder.moreNum;
                        mTvMore.setVisibility(View.VISIBLE);
                        mTvMore.setText("+ " + (images.size() - 9));
                        myHolder.pressView.setBackgroundColor(Color.parseColor("#66FFFFFF"));
                        myHolder.pressView.setClickable(false);
                    }

                    // setOnClickListener makes the view clickable again after the
                    // setClickable(false) above. That is why tapping the ninth cell reaches the
                    // ImagesActivity branch.
                    myHolder.pressView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The ninth cell of a post with more than nine images opens the full
                            // list in ImagesActivity. The cast requires bean.getImages() to return
                            // an ArrayList. Every other cell opens the gallery at its own index.
                            if (position == 8 && images.size() > 9) {
                                Intent intent = new Intent(context, ImagesActivity.class);
                                intent.putStringArrayListExtra("images", (ArrayList<String>) images);
                                context.startActivity(intent);
                            } else {
                                UserDataEntity.DataBean user_info2 = SPUtils.getInstance().getObject("user_info2");
                                Bundle bundle = new Bundle();
                                ArrayList datas = new ArrayList<>();
                                datas.add(images);
                                bundle.putParcelableArrayList("data", datas);
                                bundle.putInt("index", position);
                                bundle.putInt("type", 1);
                                bundle.putString("Tid", bean.getId() + "");
                                bundle.putString("userToken", user_info2.getToken());
                                Intent intent = new Intent(context, WebGalleryActivity.class);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    // Never more than nine cells. The remaining images are reached through the "+
                    // N" cell.
                    if (images.size() > 9) {
                        return 9;
                    } else {
                        return images.size();
                    }

                }

                // Holds one grid cell: the cover image, the clickable press overlay on top of it,
                // and the "+ N" counter.
                class Holder extends RecyclerView.ViewHolder {
                    ImageView cover;
                    View pressView;
                    TextView moreNum;

                    Holder(View itemView) {
                        super(itemView);
                        cover = itemView.findViewById(R.id.iv_cover);
                        pressView = itemView.findViewById(R.id.v_press);
                        moreNum = itemView.findViewById(R.id.tv_more_num);
                    }
                }
            });
        }
    }

    /**
     * Called on every bind, so it replaces the previous post's listeners on a recycled holder.
     * position and bean are captured from that bind.
     */
    private void setItemListener(final MyHolder holder, final int position, final MerlorMomentListEntity.DataBean.ListBean bean) {
        // Tapping the row or the content text calls the listener first and then opens the detail
        // route with the post id, author uid, name, icon and creation time.
        holder.mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itmeOnClickListener != null) {
                    itmeOnClickListener.layoutOnClickListener(position);
                    int tid = bean.getId();
                    ARouter.getInstance().build("/merlotmoment/MerlotMomentDetails").withInt("timelineId",tid)
                            .withInt("uid",bean.getUser().getUid()).withString("name",bean.getUser().getUserName())
                            .withString("icon",bean.getUser().getUserIcon()).withLong("ctime",bean.getCtime())
                            .navigation();

                }
            }
        });
        holder.mContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itmeOnClickListener != null) {
                    itmeOnClickListener.layoutOnClickListener(position);
                    int tid = bean.getId();
                    ARouter.getInstance().build("/merlotmoment/MerlotMomentDetails").withInt("timelineId",tid)
                            .withInt("uid",bean.getUser().getUid()).withString("name",bean.getUser().getUserName())
                            .withString("icon",bean.getUser().getUserIcon()).withLong("ctime",bean.getCtime())
                            .navigation();

                }
            }
        });
        // Text is cut off with an ellipsis at the end only when the layout limits its lines. The
        // selector background gives visible press feedback now that the text is clickable.
        holder.mContentTv.setEllipsize(TextUtils.TruncateAt.END);
        holder.mContentTv.setBackground(getContext().getDrawable(R.drawable.selector_press));
        // Same detail route as a row tap, plus isComment=true. It is bound to both the comment
        // icon and the comment count.
        View.OnClickListener commentOnClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                if(itmeOnClickListener != null) {
                    itmeOnClickListener.commentOnClickListener(position);
                    int tid = bean.getId();
                    ARouter.getInstance().build("/merlotmoment/MerlotMomentDetails").withInt("timelineId",tid)
                            .withInt("uid",bean.getUser().getUid()).withString("name",bean.getUser().getUserName())
                            .withString("icon",bean.getUser().getUserIcon()).withLong("ctime",bean.getCtime())
                            .withBoolean("isComment",true)
                            .navigation();

                }
            }
        };
        holder.mCommentNumImg.setOnClickListener(commentOnClickListener);
        holder.mCommentNum.setOnClickListener(commentOnClickListener);


        // Runs even when no ItemOnClickListener is set. The item and icon are switched at once,
        // before the server answers. If the request fails, uploadData's onFailed reverses the
        // count and the flag for codes 106 and 111.
        View.OnClickListener likeOnClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                //点赞：判断点赞状态：
                if (bean.isSupported()){
                    //已点赞, 点击变未点赞
                    holder.mLikeImg.setImageResource(R.mipmap.give_the_thumbs_up);
                    // The count is not clamped, so unliking with a stored count of 0 shows -1
                    // until the row is rebound.
                    bean.setSupportNum(bean.getSupportNum()-1);
                    bean.setSupported(false);
                    Map map = new HashMap();
                    map.put("timelineId", bean.getId());
                    // Both like paths show the blocking loading dialog. uploadData hides it in
                    // onNext, onError, onComplete and onFailed.
                    LoadingManager.getInstance((Activity) context).showLoadingDialog();
                    uploadData("timeline/delSupport", map, 111, bean.getId());
                }else {
                    //未点赞, 点击变已点赞
                    holder.mLikeImg.setImageResource(R.mipmap.point_approval);
                    bean.setSupportNum(bean.getSupportNum()+1);
                    bean.setSupported(true);
                    //发送请求
                    Map map = new HashMap();
                    map.put("timelineId", bean.getId());
                    LoadingManager.getInstance((Activity) context).showLoadingDialog();
                    uploadData("timeline/support", map, 106, bean.getId());
                }
                // The label now shows the plain number even at zero. The "点赞" text appears again
                // only when onBindViewHolder runs for this row.
                holder.mLikeNum.setText(bean.getSupportNum()+"");
            }
        };
        holder.mLikeImg.setOnClickListener(likeOnClickListener);
        holder.mLikeNum.setOnClickListener(likeOnClickListener);

        // Bound to both the share icon and its label. Its only effect is to pass the post on to
        // the registered listener.
        View.OnClickListener settingOnClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                if(itmeOnClickListener != null) {
                    itmeOnClickListener.settingOnClickListener(position,bean);
                }
            }
        };
        holder.mShareImg.setOnClickListener(settingOnClickListener);
        holder.mTvShare.setOnClickListener(settingOnClickListener);
    }

    /**
     * type is an operation code that chooses both the success and failure handling: 103 delete,
     * 106 like, 111 unlike, 107 collect, 112 uncollect. itemId is used to find the item again in
     * mData, because positions can change while the request is running.
     */
    private void uploadData(String url, Map map, final int type, final int itemId) {
        DisposableObserver<ResponseBody> observer = new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody value) {
                LoadingManager.getInstance((Activity) context).hideLoadingDialog();
                try {
                    // A body that cannot be read or parsed reaches the catch block, and is then
                    // handled like a non-zero server code with an empty message.
                    ConventionEntity entity = new Gson().fromJson(value.string(), ConventionEntity.class);
                    if (entity.getCode() != 0) {
                        onFailed(entity.getMsg());
                    } else {
                        String msgString = "";
                        // Only a confirmed delete changes the list. It removes the first item with
                        // a matching id. The break is needed because removing during a for-each
                        // loop and then continuing would throw ConcurrentModificationException.
                        if (type == 103) {
                            msgString = "删除成功";
                            //删除后更新页面
                            for (MerlorMomentListEntity.DataBean.ListBean listBean : mData) {
                                if (listBean.getId() == itemId) {
                                    mData.remove(listBean);
                                    break;
                                }
                            }
                            // A full refresh is needed because every later row's position changes
                            // and their click listeners captured positions.
                            notifyDataSetChanged();
                        } else if (type == 106) {
                            msgString = "点赞成功";
                        } else if (type == 111) {
                            msgString = "取消点赞成功";
                        } else if (type == 107) {
                            msgString = "收藏成功";
                        } else if (type == 112) {
                            msgString = "取消收藏成功";
                        }
                        // Any other code gives an empty message, so a toast is still shown, just
                        // without text.
                        Toast.makeText(context, msgString, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailed("");
                }
            }

            // Network or HTTP errors use the same rollback as a server rejection, with an empty
            // message.
            @Override
            public void onError(Throwable e) {
                LoadingManager.getInstance((Activity) context).hideLoadingDialog();
                onFailed("");
            }

            @Override
            public void onComplete() {
                LoadingManager.getInstance((Activity) context).hideLoadingDialog();
            }

            // Reverses the change that was already made for the given code on the item with
            // matching id. notifyItemChanged then rebinds the row from the restored fields. A
            // delete failure has nothing to restore and only reports the error.
            private void onFailed(String msg) {
                LoadingManager.getInstance((Activity) context).hideLoadingDialog();
                String opType = "";
                if (type == 103) {
                    opType = " 删除失败";
                } else if (type == 106) {
                    // Undoes a failed like: 106 had added one and set the flag, so one is taken
                    // off and the flag cleared. Code 111 below does the opposite for a failed
                    // unlike.
                    for (int i = 0; i < mData.size(); i++) {
                        MerlorMomentListEntity.DataBean.ListBean item = mData.get(i);
                        if (item.getId() == itemId) {
                            item.setSupported(false);
                            item.setSupportNum(item.getSupportNum() - 1);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    opType = "点赞失败";
                } else if (type == 111) {
                    for (int i = 0; i < mData.size(); i++) {
                        MerlorMomentListEntity.DataBean.ListBean item = mData.get(i);
                        if (item.getId() == itemId) {
                            item.setSupported(true);
                            item.setSupportNum(item.getSupportNum() + 1);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    opType = "取消点赞失败";
                } else if (type == 107) {
                    // Collect and uncollect only flip the favorited flag back. The popup reads
                    // this flag the next time it opens.
                    for (int i = 0; i < mData.size(); i++) {
                        MerlorMomentListEntity.DataBean.ListBean item = mData.get(i);
                        if (item.getId() == itemId) {
                            item.setFavorited(false);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    opType = "收藏失败";
                } else if (type == 112) {
                    for (int i = 0; i < mData.size(); i++) {
                        MerlorMomentListEntity.DataBean.ListBean item = mData.get(i);
                        if (item.getId() == itemId) {
                            item.setFavorited(true);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    opType = "取消收藏失败";
                }
                // Toast text is the operation label, a full-width colon and the server message. A
                // transport failure therefore ends with the colon and nothing after it.
                Toast.makeText(context, opType + "：" + msg, Toast.LENGTH_SHORT).show();
            }
        };
        // The header map from MapUtils is sent with every request.
        Map mapHead = MapUtils.getInstace().getHeads(context);
        // Delete is sent with sendPostHttp and every other code with sendGetHttp. Work runs on the
        // io scheduler and results come back on the main thread, so the observer can touch views
        // and mData directly.
        if (type == 103) {
            RetrofitUtils.getInstace().getApiService().sendPostHttp(mapHead, url, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        } else {
            RetrofitUtils.getInstace().getApiService().sendGetHttp(mapHead, url, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }
    }

    /**
     * A null list, for example before data arrives, gives zero rows instead of throwing.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 :mData.size();
    }

    /**
     * The order of checks must match onBindViewHolder: no images means text, then a video means
     * video, then one image is sorted by shape, and two or more means grid.
     */
    @Override
    public int getItemViewType(int position) {
        MerlorMomentListEntity.DataBean.ListBean bean = mData.get(position);
        List<String> images = bean.getImages();
        if (images == null || images.size() == 0) {
            return ITEM_TYPE_TEXT;
        }
        if (!TextUtils.isEmpty(bean.getVideo())) {
            return ITEM_TYPE_VIDEO;
        }
        if (images.size() == 1) {
            int imageWidth = 0;
            int imageHeight = 0;
            try {
                // The size is taken from the URL itself. The last "/" segment before "*" is the
                // width, and the text after "*" is the height. For ".../800*600", width 800 and
                // height 600 give landscape. Any parse failure leaves the values parsed so far and
                // zero for the rest.
                String[] urlInfo = images.get(0).split("\\*");
                String[] wlist = urlInfo[0].split("/");
                imageWidth = Integer.parseInt(wlist[wlist.length - 1]);
                imageHeight = Integer.parseInt(urlInfo[1]);
            } catch (Exception e) {
            }
            if (imageWidth >= imageHeight) {
                //横图
                return ITEM_TYPE_IMG_LANDSCAPE;
            } else {
                //竖图
                return ITEM_TYPE_IMG_PORTRAIT;
            }
        } else {
            return ITEM_TYPE_MULTI_IMAGES;
        }
    }

    /**
     * Holds every view that any of the five row layouts may contain. Fields for views the inflated
     * layout lacks are null, so only the bind branch for that type may use them.
     */
    static class MyHolder extends RecyclerView.ViewHolder{

        ConstraintLayout mConstraintLayout;
        ImageView mHeadImg;
        TextView mUserName;
        TextView mContentTv;
        TextView mTimeTv;
        TextView mCommentNum;
        ImageView mCommentNumImg;
        TextView mLikeNum;
        ImageView mLikeImg;
        ImageView mShareImg;
        TextView mTvShare;
        RecyclerView mCycleList;
        RecyclerView mRvImages;
        ImageView mIvPortrait;
        ImageView mIvLandscape;
        ImageView mIvPlayLandscape;
        ImageView mIvVideoBg;
        TextView mTvMore;
        PraiseTextView mPraiseTextView;
        View mPtvView;
        MyHolder(View itemView){
            super(itemView);
            mConstraintLayout = itemView.findViewById(R.id.item_merlotmomentgroup_layout_cl);
            mHeadImg = itemView.findViewById(R.id.item_merlotmomentgroup_avatar_cimg);
            mUserName = itemView.findViewById(R.id.item_merlotmomentgroup_username_tv);
            mContentTv = itemView.findViewById(R.id.item_merlotmomentgroup_content_tv);
            mTimeTv = itemView.findViewById(R.id.item_merlotmomentgroup_time_tv);
            mCommentNum = itemView.findViewById(R.id.item_merlotmomentgroup_comment_tv);
            mCommentNumImg = itemView.findViewById(R.id.item_merlotmomentgroup_comment_img);
            mLikeNum = itemView.findViewById(R.id.item_merlotmomentgroup_support_tv);
            mLikeImg = itemView.findViewById(R.id.item_merlotmomentgroup_support_img);
            mShareImg = itemView.findViewById(R.id.item_merlotmomentgroup_setting_img);
            mTvShare = itemView.findViewById(R.id.item_merlotmomentgroup_setting_tv);
            mCycleList = itemView.findViewById(R.id.item_merlotmomentgroup_label_list);
            mRvImages = itemView.findViewById(R.id.rv_images);
            mIvPortrait = itemView.findViewById(R.id.iv_image_portrait);
            mIvLandscape = itemView.findViewById(R.id.iv_image_landscape);
            mIvPlayLandscape = itemView.findViewById(R.id.iv_play_landscape);
            mIvVideoBg = itemView.findViewById(R.id.iv_image_landscape_bg);
            mTvMore = itemView.findViewById(R.id.item_merlotmomentgroup_more_tv);
        }
    }

    /**
     * The listener is read when a click happens, not at bind time, so setting it after rows are
     * bound still takes effect.
     */
    public void setItmeOnClickListener(ItemOnClickListener itmeOnClickListener){
        this.itmeOnClickListener = itmeOnClickListener;
    }

    /**
     * Callbacks the host registers. Layout and comment taps call them before the adapter opens the
     * detail route itself; the share buttons only call them.
     */
    public interface ItemOnClickListener{
        void layoutOnClickListener(int position);
        void commentOnClickListener(int position);
        void likeOnClickListener(int position ,boolean isSupported);
        void settingOnClickListener(int position,MerlorMomentListEntity.DataBean.ListBean bean);
    }
    /**
     * Holds the most recently shown popup, so the action handler can dismiss it. Each call to
     * showPopupWindow replaces it.
     */
    PopupWindow popupWindow;

    /**
     * Builds a new popup each time from the item's current favorited state. The delete action is
     * shown only to the post's author.
     */
    private void showPopupWindow(final TextView textView, final MerlorMomentListEntity.DataBean.ListBean item) {
        View popView = LayoutInflater.from(context).inflate(R.layout.popup_merlot_moment_item, null);
        TextView tvCollect = popView.findViewById(R.id.tv_collect);

        // Every action dismisses the popup afterwards. tv_blacklist matches none of the branches,
        // so tapping it only dismisses.
        View.OnClickListener tvClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map map = new HashMap();
                int viewId = view.getId();
                if (viewId == R.id.tv_complain) {
                    ARouter.getInstance().build("/merlotmoment/Complain").withInt("timelineId",item.getId()).navigation();
                } else if (viewId == R.id.tv_collect) {
                    // Collect works like the like toggle: the item and the popup label change at
                    // once and uploadData reverses the flag on failure. Unlike the like toggle, no
                    // loading dialog is shown.
                    if (item.isFavorited()) {
                        item.setFavorited(false);
                        tvCollect.setSelected(false);
                        tvCollect.setText("收藏");
                        //发送请求
                        map.put("timelineId", item.getId());
                        uploadData("timeline/delCollect", map, 112, item.getId());
                    } else {
                        item.setFavorited(true);
                        tvCollect.setSelected(true);
                        tvCollect.setText("取消收藏");
                        //发送请求
                        map.put("timelineId", item.getId());
                        uploadData("timeline/collect", map, 107, item.getId());
                    }
                } else if (viewId == R.id.tv_delete) {
                    //删除帖子:
                    map.put("tid", item.getId());
                    // The delete request sends the post id under "tid", and the row is removed
                    // only after the server confirms success.
                    LoadingManager.getInstance((Activity) context).showLoadingDialog();
                    uploadData("timeline/delete", map, 103, item.getId());
                }
                popupWindow.dismiss();
            }
        };

        popView.findViewById(R.id.tv_complain).setOnClickListener(tvClick);
        tvCollect.setOnClickListener(tvClick);
        // The collect label and selected state are set from the item before showing, so reopening
        // after a rollback shows the restored state.
        tvCollect.setSelected(item.isFavorited());
        tvCollect.setText(item.isFavorited() ? "取消收藏" : "收藏");
        popView.findViewById(R.id.tv_blacklist).setOnClickListener(tvClick);
        View tvDelete = popView.findViewById(R.id.tv_delete);
        // Compares the item's uid with the signed-in user's id read from SPUtils. The delete view
        // stays in its layout-defined visibility otherwise.
        UserDataEntity.DataBean user_info2 = SPUtils.getInstance().getObject("user_info2");
        if (item.getUid() == user_info2.getId()) {
            //相等可删除
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setOnClickListener(tvClick);
        }

        // Created non-focusable and then made focusable and touchable. With outside touches
        // enabled, a tap outside the popup closes it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //设置显示的位置
        popupWindow.showAsDropDown(textView, -150, -CommonUtil.dip2px(context, 20), 5);
    }

}
