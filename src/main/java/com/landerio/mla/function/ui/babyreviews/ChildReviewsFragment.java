/*
 * Shows one tab of baby reviews, filtered by commentStatus and month, as a paged list. requestDate
 * sets the page number and posts to "weekComment/getAll", with this fragment as the callback. The
 * type field records whether the load in flight is a first page (8) or a next page (16), and
 * onSucceedString and onError use it to either replace or extend the list, or to roll the page
 * back. The first load starts lazily, only once the view exists and the tab is visible. Tapping a
 * row opens the details screen, and an OK result there makes the host activity refresh its tabs.
 */
package com.landerio.mla.function.ui.babyreviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.babyreviews.BabyReviewsAllEntity;
import com.landerio.mla.function.ui.babyreviews.details.BabyReviewsDetailsActivity;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnLoadMoreListener;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildReviewsFragment extends Fragment implements NetCallBack<Object> {
    //Fragment 加载视图
    private View mClLoading;
    //Fragment 空数据视图
    private View mIvLoadingEmpty;
    //Fragment加载中转圈圈提示
    private View mPbLoading;
    //Fragment 加载提示文本视图
    private TextView mTvLoadingTip;
    //Fragment加载失败 重试
    private View mBtLoadingRetry;
    //Fragment 加载中提示文本
    private String loadingStr;
    private SmartRefreshLayout mFragmentChildreviewsFinshSrl;
    private RecyclerView mFragmentChildreviewsItemRecy;

    private final String TAG = "ChildReviewsFragment";

    /**
     * Sent as the commentStatus request parameter; BabyReviewsFragment gives each of its tabs one
     * of these three values.
     */
    public static final int ALL_REVIEWS = 2;
    public static final int TO_REVIEWS = 1;
    public static final int NOT_REVIEWS = 0;

    public int commentStatus = 0;
    public long month = 0;
    /**
     * pageNum is the page last asked for, starting at 1. Type 8 resets it to 1, type 16 advances
     * it by one, and a failed next-page load moves it back.
     */
    private int pageNum = 1;
    /**
     * Kind of load in flight: 8 is first page or refresh, 16 is next page. It is set before each
     * pull-to-refresh or load-more request and read when the reply arrives.
     */
    private int type = 8;
    private int pageSize = 20;
    private boolean isLastPage = false;
    private List<BabyReviewsAllEntity.DataBean.ListBean> list = new ArrayList<>();
    /**
     * isPrepared becomes true in onActivityCreated. isLazyLoaded makes the automatic first load
     * happen at most once.
     */
    private boolean isLazyLoaded;
    private boolean isPrepared;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    private Context context;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        LazyLoaded();
    }

    /**
     * setUserVisibleHint can run before onActivityCreated; in that case isPrepared is still false,
     * so the load waits until onActivityCreated calls this again.
     */
    private void LazyLoaded() {
        if (this.getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            requestDate(8);
            isLazyLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LazyLoaded();
    }

    /**
     * Stores the new month, then triggers the refresh listener, which reloads page 1 with that
     * month. If the view does not exist yet, only the month is stored, and the next load uses it.
     */
    public void finishRefresh(long month) {
        this.month = month;
        if (null != mFragmentChildreviewsFinshSrl) {
            mFragmentChildreviewsFinshSrl.autoRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newchild_reviews, container, false);
        initView(view);

        return view;
    }

    private void initView(View root) {
        mFragmentChildreviewsFinshSrl = (SmartRefreshLayout) root.findViewById(R.id.fragment_childreviews_finsh_srl);
        mFragmentChildreviewsItemRecy = (RecyclerView) root.findViewById(R.id.fragment_childreviews_item_recy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mFragmentChildreviewsItemRecy.setLayoutManager(layoutManager);
        // The adapter field is created at declaration, so it already exists when the view is
        // built.
        mFragmentChildreviewsItemRecy.setAdapter(adapter);
        adapter.setmContext(context);

        mFragmentChildreviewsFinshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // type must be set before the request so the reply is treated as a first page: the
                // list is replaced and the refresh spinner is closed.
                type = 8;
                requestDate(8);
                // Closed when the reply arrives in onSucceedString or onError.
            }
        });

        mFragmentChildreviewsFinshSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 16 makes requestDate move to the next page, and the reply appends rows. The
                // load-more indicator is closed right away instead of when the reply arrives.
                type = 16;
                requestDate(16);
                refreshLayout.finishLoadMore();
            }
        });

        mClLoading = root.findViewById(R.id.cl_loading);
        mIvLoadingEmpty = root.findViewById(R.id.iv_loading_empty);
        mPbLoading = root.findViewById(R.id.pb_loading);
        mTvLoadingTip = (TextView) root.findViewById(R.id.tv_loading_tip);
        mBtLoadingRetry = root.findViewById(R.id.bt_loading_retry);

        mBtLoadingRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the spinner state (0) with the waiting text, then asks again for page 1.
                ChildReviewsFragment.this.setLoadingStatus(0, loadingStr);
                ChildReviewsFragment.this.requestDate(8);
            }
        });
        loadingStr = getActivity().getString(R.string.str_loading_wait);
    }

    /**
     * Example: pageNum 1, load more gives 2, and another gives 3. If that third load fails, the
     * error handling sets it back to 2. The host must be a BabyReviewsActivity, because cid is
     * read through that cast. Request code 385 is passed back to the callbacks, and
     * onSucceedString acts only on replies carrying it.
     */
    public void requestDate(int startType) {
        if (startType == 8) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        Map<String, Object> mHead = MapUtils.getInstace().getHeads(getActivity());
        Map<String, Object> pramMap = new HashMap<>();
        pramMap.put("cid", ((BabyReviewsActivity) getActivity()).getCid());
        pramMap.put("month", month);
        pramMap.put("pageNum", pageNum);
        pramMap.put("pageSize", pageSize);
        pramMap.put("commentStatus", commentStatus);
        RetrofitUtils.getInstace().getOkHttp(mHead, "weekComment/getAll", pramMap, this, 385);
    }

    @Override
    public void onSucceed(Object result, int requestType) {

    }

    @Override
    public void onSucceedString(String result, int requestType) {
        if (requestType == 385) {
            // Only refresh loads close the refresh header here; load-more was already closed when
            // it was requested.
            if (type == 8) {
                mFragmentChildreviewsFinshSrl.finishRefresh();
            }
            BabyReviewsAllEntity allEntity = (BabyReviewsAllEntity) ParsingUtils.getInstace().getEntity(result, BabyReviewsAllEntity.class);
            // A code of 0 counts as success; any other code goes to the error branch below.
            if (allEntity.getCode() == 0) {
                List<BabyReviewsAllEntity.DataBean.ListBean> newList = allEntity.getData().getList();
                // An empty first page shows the empty state (3). An empty next page changes
                // nothing, so the rows already loaded stay on screen.
                if (newList == null || newList.size() == 0) {
                    if (type == 8) {
                        setLoadingStatus(3, "还没有评语哦");
                    }
                } else {
                    isLastPage = allEntity.getData().isIsLastPage();
                    if (type == 8) {
                        // The list is replaced by the reply's own list object, so later pages are
                        // appended into it.
                        list = newList;
                        setLoadingStatus(4, null);
                    } else {
                        list.addAll(newList);
                    }
                    // The row binder reads rows from this fragment's list by position, so the
                    // adapter must get the same list after every change.
                    adapter.setmData(list);
                }
            } else {
                if (type == 8) {
                    setLoadingStatus(2, allEntity.getMsg());
                } else {
                    // Rolls back the page advance so the next load-more asks for the same page
                    // again. Example: a failed request for page 3 leaves pageNum at 2, and the
                    // next load more asks for 3 again.
                    pageNum -= 1;
                }
            }
        }
    }

    @Override
    public void onError(Throwable error, int requestType) {
        // Handles any failed request without checking requestType. A first-page failure shows the
        // retry state (1) with the error message; a next-page failure only rolls pageNum back.
        if (type == 8) {
            mFragmentChildreviewsFinshSrl.finishRefresh();
            setLoadingStatus(1, error.getMessage());
        } else {
            pageNum -= 1;
        }
    }

    /**
     * Status values: 0 is the spinner, 1 is failure with a retry button, 2 is a server message
     * without retry, 3 is the empty image, and 4 shows the list and hides the loading panel. The
     * parameter shadows the type field.
     */
    private void setLoadingStatus(int type, String tip) {
        mFragmentChildreviewsFinshSrl.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        mClLoading.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        mPbLoading.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mTvLoadingTip.setText(tip);
        mBtLoadingRetry.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mIvLoadingEmpty.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Request code that marks a return from the details screen in onActivityResult.
     */
    private static final int COMMENT = 501;

    private BaseRecyclerAdapter<BabyReviewsAllEntity.DataBean.ListBean> adapter = new BaseRecyclerAdapter<BabyReviewsAllEntity.DataBean.ListBean>(R.layout.item_new_babyreviews) {
        @Override
        public void convert(BaseViewHolder helper, BabyReviewsAllEntity.DataBean.ListBean item) {

        }

        @Override
        public void convert(BaseViewHolder helper, BabyReviewsAllEntity.DataBean.ListBean item, int position) {
            // Rows are taken from the fragment's list by position, not from the item argument.
            BabyReviewsAllEntity.DataBean.ListBean data = list.get(position);
            final BabyReviewsAllEntity.DataBean.ListBean.ChildBean child = list.get(position).getChild();
            // Rows without a child get no binding at all.
            if (child == null)
                return;
            RelativeLayout layoutRl = (RelativeLayout) helper.itemView.findViewById(R.id.item_babyreviews_layout_rl);
            TextView babaynameTv = (TextView) layoutRl.findViewById(R.id.item_babyreviews_babayname_tv);
            babaynameTv.setText(child.getUserName());
            ImageView avatarImg = (ImageView) helper.itemView.findViewById(R.id.item_babyreviews_avatar_img);
            // Sex picks the placeholder shown while the icon loads: 0 default, 1 boy, 2 girl. Any
            // other value loads no image.
            switch (child.getSex()) {
                case 0:// 未知
                    Glide.with(getActivity()).load(child.getUserIcon()).apply(new RequestOptions().placeholder(R.mipmap.default_head).circleCrop()).into(avatarImg);
                    break;
                case 1:// 男
                    Glide.with(getActivity()).load(child.getUserIcon()).apply(new RequestOptions().placeholder(R.mipmap.boy).circleCrop()).into(avatarImg);
                    break;
                case 2:// 女
                    Glide.with(getActivity()).load(child.getUserIcon()).apply(new RequestOptions().placeholder(R.mipmap.girl).circleCrop()).into(avatarImg);
                    break;
            }

            // A status of 0 shows the uncommented icon and text; any other value shows the
            // commented state.
            if (data.getCommentStatus() == 0) {
                helper.setImageResource(R.id.item_babyreviews_status_img, R.mipmap.uncommented);
                helper.setText(R.id.item_babyreviews_iscomment_tv, getString(R.string.babyreviews_notcommented_this_month));
            } else {
                helper.setImageResource(R.id.item_babyreviews_status_img, R.mipmap.commented);
                helper.setText(R.id.item_babyreviews_iscomment_tv, getString(R.string.babyreviews_yescommented_this_month));
            }
            helper.setOnClickListener(R.id.item_babyreviews_layout_rl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent detailsIntent = new Intent(getActivity(), BabyReviewsDetailsActivity.class);
                    // The details screen gets the child's uid, name and this tab's month (under
                    // "monthly").
                    detailsIntent.putExtra("childId", child.getUid());
                    detailsIntent.putExtra("name", child.getUserName());
                    detailsIntent.putExtra("monthly", month);
                    startActivityForResult(detailsIntent, COMMENT);
                }
            });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to returns from the details screen that set RESULT_OK.
        if (requestCode == COMMENT) {
            // The host refreshes every tab, not just this one.
            if (resultCode == Activity.RESULT_OK) {
                ((BabyReviewsActivity) context).refreshFragments();
            }
        }
    }

    /**
     * Runs only after the first lazy load; before that, the lazy load itself fetches fresh data.
     */
    public void refresh() {
        if (isLazyLoaded) {
            mFragmentChildreviewsFinshSrl.autoRefresh();
        }
    }
}
