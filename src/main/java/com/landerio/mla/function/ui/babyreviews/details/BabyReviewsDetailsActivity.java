/*
 * Shows the monthly teacher comments for one child as a list, where each row holds a nested list
 * of replies, and lets the user add, reply to and delete comments. Requests made through
 * requestDate come back to this activity's onSucceedString and onError, which tell them apart by
 * request code: 386 loads the list, 390 deletes a top comment and 391 deletes a reply. Each row
 * sends its own reply request with its own callback. Any successful add, reply or delete reloads
 * the list through loadCommentList. The list itself is only changed directly when a new top
 * comment is added. initView must run before any load, because setLoadingStatus uses the views it
 * looks up.
 */
package com.landerio.mla.function.ui.babyreviews.details;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityBabyReviewsDetailsBinding;
import com.landerio.mla.function.entity.babyreviews.BabyReviewsDetailsEntity;
import com.landerio.mla.function.entity.babyreviews.BabyReviewsbBottomEntity;
import com.landerio.mla.function.entity.babyreviews.CommentBundleEntity;
import com.landerio.mla.function.view.InputTextMsgDialog;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.GlideLoader;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = "/baby/BabyReviewsDetails")
public class BabyReviewsDetailsActivity extends BaseActivity<ActivityBabyReviewsDetailsBinding, BabyReviewsDetailsViewModel> implements NetCallBack<Object>{

    private TextView mRightView;
    private View mLeftBabckTv;
    private TextView mMainTv;
    private View mIvEdit;
    private ImageView mBabyreviewsTitilbgImg;
    private RecyclerView mBabyreviewsDetailsContentRecy;
    private SmartRefreshLayout mBabyreviewsDetailsRefreshSrl;
    private String childName;
    private int childId;
    /**
     * Replaced in initView by the "monthly" intent extra. When the extra is missing, the fallback
     * is the current date formatted with DATE_FORMAT_YY and parsed as a long.
     */
    private long month=0;
    /**
     * Read once, when the activity is constructed. It gives the terminal type in initView, the
     * school id for new comments and the user id compared against reply authors.
     */
    UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
    /**
     * Nothing changes pageNum, so every load asks for page 1 of at most 20 comments.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private InputTextMsgDialog inputTextMsgDialog;
    private TextView sendTv;
    /**
     * Only the adapter's starting list; each successful load hands listBeans to the adapter in its
     * place.
     */
    private List<BabyReviewsDetailsEntity.DataBean.ListBean> list = new ArrayList<>();

    private View mClLoading;

    private View mPbLoading;


    private TextView mTvLoadingTip;

    private View mIvLoadingEmpty;

    private View mBtLoadingRetry;

    /**
     * Binds one comment row: author, time, text, avatar, delete and reply icons. It also builds
     * the row's own reply adapter and starts a request for that row's replies.
     */
    private BaseRecyclerAdapter<BabyReviewsDetailsEntity.DataBean.ListBean> groupAdapter = new BaseRecyclerAdapter<BabyReviewsDetailsEntity.DataBean.ListBean>(this, R.layout.item_babyreviews_details, list) {
        // Shared by every row of this adapter and reassigned on each bind and response. Each row's
        // reply adapter is updated through its captured local variable, not through this field.
        private List<BabyReviewsbBottomEntity.DataBean.ListBean> mData = new ArrayList<>();

        @Override
        public void convert(BaseViewHolder holder, final BabyReviewsDetailsEntity.DataBean.ListBean listBean) {
            final BabyReviewsDetailsEntity.DataBean.ListBean.TeacherBean teacher = listBean.getTeacher();
            holder.setText( R.id.item_theachername_tv, teacher.getUserName());
            // The comment's ctime is passed to Date as epoch milliseconds.
            holder.setText( R.id.item_time_tv, DateUtils.dateToDateTime(new Date(listBean.getCtime())));
            holder.setText( R.id.item_teachercontent_tv, listBean.getContent());
            ImageView head = (ImageView) holder.getView( R.id.item_head_cimv);
            ImageView deleteImg = (ImageView) holder.getView( R.id.item_delete_img);
            ImageView commentImg = (ImageView) holder.getView( R.id.item_comment_img);
            // The user id is read fresh from storage on each bind. The delete icon only appears on
            // comments whose author uid equals it.
            int id = ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getId();
            if (listBean.getTeacher().getUid()==id){
                deleteImg.setVisibility(View.VISIBLE);
                deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String,Object> params=new HashMap<>();
                        params.put("commentId",listBean.getId());
                        // Code 390 sends the result to case 390 of onSucceedString, or to the
                        // toast in onError.
                        requestDate("weekComment/delete",params,390);
                    }
                });
            }else {
                deleteImg.setVisibility(View.GONE);
            }
            commentImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    CommentBundleEntity.ChildCommentBundleEntity entity=new CommentBundleEntity.ChildCommentBundleEntity();
                    entity.setTopId(listBean.getId());
                    // Type 4 with only a topId marks a reply to the top comment itself. The
                    // replies to replies below use type 1 plus a commentId.
                    entity.setType(4);
                    bundle.putSerializable("ChildCommentBundle",entity);
                    // Bundle type 1 opens the dialog in reply mode; the edit button passes 2 to
                    // write a new top comment.
                    bundle.putInt("type", 1);
                    inputTextMsgDialog = InputTextMsgDialog.newInstance(bundle);
                    inputTextMsgDialog.setOnAddCommentOnCommentResultListener(new InputTextMsgDialog.onAddCommentOnCommentResultListener() {
                        @Override
                        public void onResult(boolean successful) {
                            if (successful) {
                                // Reloads the whole list, so every row is bound again and fetches
                                // its replies again, including the new one.
                                loadCommentList();
                            }
                        }
                    });
                    inputTextMsgDialog.show(getSupportFragmentManager(), "InputTextMsgDialog");
                }
            });
            // Starts from GlideLoader's options. The switch below replaces them with a circle crop
            // and a placeholder for user types 1 to 3 and sex 0 to 2; any other value keeps
            // GlideLoader's options. Example: userType 2 with sex 2 gets the female_teachers
            // placeholder.
            RequestOptions options = GlideLoader.getHeadRequestOptions(teacher.getUserType(), teacher.getSex());
            switch (teacher.getUserType()) {
                case 1:
                    switch (teacher.getSex()) {
                        case 0:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                            break;
                        case 1:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_parent);
                            break;
                        case 2:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.matriarch);
                            break;
                    }
                    break;
                case 2:
                    switch (teacher.getSex()) {
                        case 0:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                            break;
                        case 1:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.master);
                            break;
                        case 2:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_teachers);
                            break;
                    }
                    break;
                case 3:
                    switch (teacher.getSex()) {
                        case 0:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                            break;
                        case 1:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_head);
                            break;
                        case 2:
                            options = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_head);
                            break;
                    }
                    break;
            }
                Glide.with(BabyReviewsDetailsActivity.this)
                        .load(teacher.getUserIcon())
                        .apply(options)
                        .into(head);
            // A vertical RecyclerView is nested inside each row, and it gets a new layout manager
            // and adapter on every bind.
            RecyclerView childRecy = (RecyclerView) holder.getView( R.id.item_childcontent_recy);
            childRecy.setLayoutManager(new LinearLayoutManager(BabyReviewsDetailsActivity.this));
            // The new reply adapter starts on a new empty list, so replies appear only once the
            // request below returns.
            mData = new ArrayList<>();
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<BabyReviewsbBottomEntity.DataBean.ListBean>(BabyReviewsDetailsActivity.this, R.layout.item_babyreviews_details_child, mData) {
                @Override
                public void convert(BaseViewHolder holder, final BabyReviewsbBottomEntity.DataBean.ListBean bean) {
                    final BabyReviewsbBottomEntity.DataBean.ListBean.CommentFromUserVOBean from = bean.getCommentFromUserVO();
                    final BabyReviewsbBottomEntity.DataBean.ListBean.CommentToUserVO to = bean.getCommentToUserVO();
                    // Clicking either the author's name or the target's name opens a reply aimed
                    // at this reply.
                    View.OnClickListener replayListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle=new Bundle();
                            CommentBundleEntity.ChildCommentBundleEntity entity=new CommentBundleEntity.ChildCommentBundleEntity();
                            entity.setTopId(bean.getTopId());
                            entity.setType(1);
                            entity.setCommentId(bean.getId());
                            bundle.putSerializable("ChildCommentBundle",entity);
                            bundle.putInt("type", 1);
                            inputTextMsgDialog = InputTextMsgDialog.newInstance(bundle);
                            inputTextMsgDialog.setOnAddCommentOnCommentResultListener(new InputTextMsgDialog.onAddCommentOnCommentResultListener() {
                                @Override
                                public void onResult(boolean successful) {
                                    if (successful) {
                                        loadCommentList();
                                    }
                                }
                            });
                            inputTextMsgDialog.show(getSupportFragmentManager(), "InputTextMsgDialog");
                        }
                    };
                    TextView name = (TextView) holder.getView( R.id.tv_comment_person);
                    name.setText(from.getUserName());
                    name.setOnClickListener(replayListener);
                    View replay = holder.getView( R.id.tv_reply);
                    TextView toName = (TextView) holder.getView( R.id.tv_being_reply_person);
                    toName.setOnClickListener(replayListener);
                    // A reply with no target user is a plain reply, so the "reply" label and the
                    // target's name are hidden.
                    if (to == null) {
                        replay.setVisibility(View.GONE);
                        toName.setVisibility(View.GONE);
                    }else {
                        replay.setVisibility(View.VISIBLE);
                        toName.setVisibility(View.VISIBLE);
                        toName.setText(to.getUserName());
                    }
                    TextView contentTv = (TextView) holder.getView( R.id.tv_content);
                    // The leading space keeps the text apart from the names in front of it.
                    contentTv.setText(" "+bean.getContent());

                    ImageView deleteImg = (ImageView) holder.getView( R.id.item_child_comment_img);
                    // Compares against the user captured when the activity was constructed, not
                    // the fresh read used for top comments.
                    if (from.getUid() == BabyReviewsDetailsActivity.this.entity.getId()) {
                        deleteImg.setVisibility(View.VISIBLE);
                        deleteImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String,Object> params=new HashMap<>() ;
                                params.put("commentId",bean.getId());
                                requestDate("weekComment/deleteComment",params,391);
                            }
                        });
                    }else {
                        deleteImg.setVisibility(View.GONE);
                    }
                }
            };
            childRecy.setAdapter(adapter);

            // Asks for page 1 with 40 per page, so a comment with more than 40 replies shows only
            // the first 40.
            HashMap<String, Object> map = new HashMap<>();
            map.put("weekCommentId", listBean.getId());
            map.put("pageSize", 40);
            map.put("pageNum", 1);

            // Unlike requestDate, this call sends no header map, and its answers go to the
            // callback below, not to the activity.
            RetrofitUtils.getInstace().getOkHttp("weekComment/commentPager", map, new NetCallBack<Object>() {
                @Override
                public void onSucceedString(String t, int type) {

                    BabyReviewsbBottomEntity entity = (BabyReviewsbBottomEntity) ParsingUtils.getInstace().getEntity(t, BabyReviewsbBottomEntity.class);
                    // Only code 0 fills the row. Any other code, or an error, leaves the row's
                    // reply list empty.
                    if (entity.getCode() == 0) {
                        List<BabyReviewsbBottomEntity.DataBean.ListBean> list = entity.getData().getList();
                        mData = list;
                        adapter.setmData(mData);
                        // Also stores the replies on the comment bean itself.
                        listBean.setComments(mData);
                    }
                }
                @Override
                public void onSucceed(Object o, int type) {
                }
                @Override
                public void onError(Throwable throwable, int type) {

                }
            }, 387);
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // Logs an analytics event under "baby_comment_details" each time the screen comes to the
        // front.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"baby_comment_details");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_reviews_details);
        initView();
    }

    private void initView() {
        mRightView = (TextView) findViewById(R.id.right_view);
        mLeftBabckTv = findViewById(R.id.left_babck_tv);
        mMainTv = (TextView) findViewById(R.id.main_tv);
        mIvEdit = findViewById(R.id.iv_edit);
        mBabyreviewsTitilbgImg = (ImageView) findViewById(R.id.babyreviews_titilbg_img);
        mBabyreviewsDetailsContentRecy = (RecyclerView) findViewById(R.id.babyreviews_details_content_recy);
        mBabyreviewsDetailsRefreshSrl = (SmartRefreshLayout) findViewById(R.id.babyreviews_details_refresh_srl);
        // Terminal type 1 hides the edit button and takes the child from the stored "user_child".
        // Any other type shows the edit button and reads childId and name from the intent.
        int terminal_type = entity.getTerminal_type();
        Intent intent = getIntent();
        month = intent.getLongExtra("monthly",Long.valueOf(DateUtils.dateToString(new Date(),DateUtils.DATE_FORMAT_YY)));
        if (terminal_type == 1) {
            mBabyreviewsTitilbgImg.setVisibility(View.GONE);
            mIvEdit.setVisibility(View.GONE);
            UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
            if (child == null){
                // With no stored child, everything after this is skipped: no adapter, no
                // listeners, no title and no first load.
                return;
            }
            childId = child.getId();
            childName = child.getName();
        }else {
            mBabyreviewsTitilbgImg.setVisibility(View.GONE);
            mIvEdit.setVisibility(View.VISIBLE);
            // Falls back to childId 0 when the extra is missing.
            childId = intent.getIntExtra("childId",0);
            childName = intent.getStringExtra("name");
        }
        LinearLayoutManager manager = new LinearLayoutManager(BabyReviewsDetailsActivity.this);
        mBabyreviewsDetailsContentRecy.setLayoutManager(manager);
        mBabyreviewsDetailsContentRecy.setAdapter(groupAdapter);
        mRightView.setVisibility(View.GONE);
        mLeftBabckTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BabyReviewsDetailsActivity.this.finish();
            }
        });
        mIvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class is read when the button is tapped. If none is stored, the comment is
                // sent without a cid.
                UserDataEntity.DataBean.ClazzesBean clazz= (UserDataEntity.DataBean.ClazzesBean)SPUtils.getInstance().getObject("user_clazz");
                Bundle bundle=new Bundle();
                CommentBundleEntity entity = new CommentBundleEntity();
                entity.setChildId(childId);
                if (clazz!=null){
                    entity.setCid(clazz.getId());
                }
                entity.setSid(BabyReviewsDetailsActivity.this.entity.getSid());
                bundle.putSerializable("CommentBundle", entity);
                bundle.putInt("type", 2);
                // Sends the shown month along, so the new comment belongs to it.
                bundle.putLong("monthly",month);
                inputTextMsgDialog = InputTextMsgDialog.newInstance(bundle);
                inputTextMsgDialog.setOnAddCommentResultListener(new InputTextMsgDialog.onAddCommentResultListener() {
                    @Override
                    public void onResult(boolean successful, BabyReviewsDetailsEntity.DataBean.ListBean entity) {
                        if (successful) {
                            // listBeans is still null if no load has succeeded yet.
                            if (listBeans==null){
                                listBeans=new ArrayList<>();
                            }
                            // Inserting at index 0 puts the new comment at the top without
                            // fetching the list again.
                            listBeans.add(0,entity);
                            groupAdapter.setmData(listBeans);
                            // Tells the caller the comments changed.
                            setResult(RESULT_OK);
                            // Switches to the list state, which also hides the empty-state view
                            // left by an earlier empty load.
                            setLoadingStatus(4, null);
                        }
                    }
                });
                inputTextMsgDialog.show(getSupportFragmentManager(), "InputTextMsgDialog");
            }
        });
        String msg = "宝宝评语：" + childName;
        mMainTv.setText(msg);
        mBabyreviewsDetailsRefreshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadCommentList();
                // Ends the pull animation right away, without waiting for the request to answer.
                refreshlayout.finishRefresh();
            }
        });
        mClLoading = findViewById(R.id.cl_loading);
        mIvLoadingEmpty = findViewById(R.id.iv_loading_empty);
        mPbLoading = findViewById(R.id.pb_loading);
        mTvLoadingTip = (TextView) findViewById(R.id.tv_loading_tip);
        mBtLoadingRetry = findViewById(R.id.bt_loading_retry);
        mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLoadingStatus(0,getString(R.string.str_loading_wait));
                loadCommentList();
            }
        });
        loadCommentList();
    }
    /**
     * Status 4 shows the list and hides the overlay. Every other status shows the overlay with msg
     * as its text. Status 0 adds the spinner, 1 the retry button and 3 the empty image. Status 2
     * shows only the text. Example: a failed load passes 1, so the retry button is visible and the
     * spinner and empty image are not.
     */
    private void setLoadingStatus(int type, String msg) {
        mBabyreviewsDetailsRefreshSrl.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        mClLoading.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mTvLoadingTip.setText(msg);
        mBtLoadingRetry.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mIvLoadingEmpty.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }
    private void loadCommentList() {
        Map<String,Object> params=new HashMap<>();
          params.put("childId",childId);
          params.put("pageNum",pageNum);
          params.put("pageSize",pageSize);
          // Code 386 routes the answer to the list branch of onSucceedString and onError.
          requestDate("weekComment/getMyChildComment", params,386);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_baby_reviews_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    /**
     * Adds the header map from MapUtils and routes the response back to this activity, tagged with
     * the given code.
     */
    public void requestDate(String Url, Map<String, Object> map, int code) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads, Url, map, this, code);
    }
    @Override
    public void onSucceed(Object o, int type) {

    }

    /**
     * The last loaded list, which the add-comment callback also changes in place.
     */
    private List<BabyReviewsDetailsEntity.DataBean.ListBean> listBeans;

    @Override
    public void onError(Throwable throwable, int type) {
        // A failed list load shows the error state. A failed delete leaves the list as it was and
        // shows the error in a toast.
        switch (type) {
            case 386:
                // A failed load shows the error message with the retry button.
                setLoadingStatus(1,throwable.getMessage());
                break;
            case 390:
            case 391:
                Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onSucceedString(String t, int type) {
        // Chooses how to handle the response by the code the request was sent with.
        switch (type){
            case 386:
                BabyReviewsDetailsEntity entity = (BabyReviewsDetailsEntity) ParsingUtils.getInstace().getEntity(t, BabyReviewsDetailsEntity.class);
                if (entity.getCode()==0){
                    listBeans = entity.getData().getList();
                    if (listBeans == null || listBeans.size() == 0){
                        // An empty result is still handed to the adapter, so rows from an earlier
                        // load are cleared before the empty view shows.
                        groupAdapter.setmData(listBeans);
                        setLoadingStatus(3, "还没有评语哦");
                        return;
                    }
                    groupAdapter.setmData(listBeans);
                    setLoadingStatus(4, null);
                }else {
                  // A non-zero code shows the server's message with no retry button.
                  setLoadingStatus(2,entity.getMsg());
                }
                break;
            case 390:
                //删除评论
                setResult(RESULT_OK);
                loadCommentList();
                break;
            case 391:
                loadCommentList();
                break;
        }
    }
}
