/*
 * Shows baby comments in three tabs whose fragments differ by a comment-status value. It also lets
 * the user switch the current class and pick a year and month. initDatas reads the stored user and
 * class from SPUtils, finds which class is selected and builds the fragments and pager.
 * initListener wires a class popup and a year/month picker. Changing the class saves it under
 * "user_clazz" and refreshes every fragment. Confirming a month sends a numeric key to every
 * fragment. The activity sets its own content view in onCreate and finds the views with
 * findViewById.
 */
package com.landerio.mla.function.ui.babyreviews;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.view.timeselection.MPickerView;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.ui.base.adapter.BaseFragmentPagerAdapter;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.PopWindowUtil;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * @description：宝贝评语
 */
@Route(path = "/baby/BabyReviews")
public class BabyReviewsActivity extends BaseActivity {
    private SlidingTabLayout sTab;
    private ViewPager mBabyreviewsContentVp;
    private ImageView mBabyreviewsBackTv;
    private TextView mBabyreviewsDataTv;
    private TextView mTvClassName;

    /**
     * Classes of the stored user. clazzNames holds their names in the same order, so a popup row
     * position is also an index into clazzes.
     */
    private List<UserDataEntity.DataBean.ClazzesBean> clazzes;
    private List<String> clazzNames;
    /**
     * Index into clazzes of the current class. It stays 0 unless the stored "user_clazz" id
     * matches a class.
     */
    private int clazzIndex = 0;

    private Context context;

    /**
     * Tab labels given to SlidingTabLayout. They are the same three strings that initDatas puts
     * into titles for the pager adapter.
     */
    private String[] mTitle = {BaseApplication.getInstance().getString(R.string.announcement_notice_all), BaseApplication.getInstance().getString(R.string.babyreviews_to_write_comments),
            BaseApplication.getInstance().getString(R.string.babyreviews_not_write_comments)};
    /**
     * fragments and titles are filled in the same order, so pager page i shows titles[i].
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    private ChildReviewsFragment allReviewsFragment;
    private ChildReviewsFragment toWriteCommentsReviewsFragment;
    private ChildReviewsFragment notWriteCommentsReviewsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are set up right after setContentView, because initView looks them up with
        // findViewById.
        setContentView(R.layout.activity_baby_reviews);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports an analytics event each time the screen returns to the foreground.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "babay_comment_list");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_baby_reviews;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public void initView() {
        mBabyreviewsBackTv = findViewById(R.id.babyreviews_back_tv);
        mTvClassName = findViewById(R.id.babyreviews_classname_tv);
        mBabyreviewsDataTv = findViewById(R.id.babyreviews_data_tv);
        sTab = findViewById(R.id.babyre_title_stab);
        mBabyreviewsContentVp = findViewById(R.id.babyreviews_content_vp);
        // initDatas runs before initListener. It fills clazzNames, clazzIndex and fragments, which
        // the popup and the picker listeners then use.
        context = this;
        initDatas();
        initListener();
    }

    public void initListener() {
        mBabyreviewsBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            //返回按钮
            public void onClick(View v) {
                finish();
            }
        });

        mTvClassName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A new popup and adapter are built on every tap, so the list always reflects the
                // current clazzNames and clazzIndex.
                View view = View.inflate(BabyReviewsActivity.this, R.layout.pop_recycler_mermon, null);
                final PopupWindow popWinMenu = new PopupWindow(view);

                RecyclerView classRecy = view.findViewById(R.id.class_recy);
                classRecy.setLayoutManager(new LinearLayoutManager(BabyReviewsActivity.this));
                classRecy.setAdapter(new BaseRecyclerAdapter<String>(BabyReviewsActivity.this, R.layout.item_text_clazz,
                        clazzNames) {
                    @Override
                    public void convert(BaseViewHolder holder, String clazzesBean) {
                    }

                    @Override
                    public void convert(BaseViewHolder holder, final String clazzesBean, final int position) {
                        super.convert(holder, clazzesBean, position);
                        TextView clazzTv = (TextView) holder.getView(R.id.clazz_tv);
                        clazzTv.setText(clazzesBean);
                        // The row's original text colours are cached in a tag the first time the
                        // row is bound. A recycled row that was painted green for the selected
                        // class can then get them back.
                        if (clazzTv.getTag(R.id.clazz_tv) == null)
                            clazzTv.setTag(R.id.clazz_tv, clazzTv.getTextColors());
                        if (clazzIndex == position)
                            clazzTv.setTextColor(Color.parseColor("#5DCB65"));
                        else
                            clazzTv.setTextColor((ColorStateList) clazzTv.getTag(R.id.clazz_tv));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the class that is already selected only closes the
                                // popup. Any other class is saved under "user_clazz" and all
                                // fragments are refreshed.
                                if (clazzIndex != position) {
                                    clazzIndex = position;
                                    mTvClassName.setText(clazzesBean);
                                    UserDataEntity.DataBean.ClazzesBean clazzesBean = clazzes.get(position);
                                    SPUtils.getInstance().putObject("user_clazz", clazzesBean);
                                    refreshFragments();
                                }
                                popWinMenu.dismiss();
                            }
                        });
                    }

                });
                popWinMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popWinMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popWinMenu.setOutsideTouchable(true);
                popWinMenu.setFocusable(true);
                popWinMenu.setTouchable(true);
                // A transparent background is set together with outside-touchable and focusable so
                // the popup closes on a tap outside it.
                popWinMenu.setBackgroundDrawable(new ColorDrawable(0));

                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Places the popup at the top gravity, just below the tapped view, overlapping it
                // by 5dp.
                popWinMenu.showAtLocation(v,
                        Gravity.TOP, 0, location[1] + v.getHeight() - CommonUtil.dip2px(context, 5));
                // The anchor is disabled while the popup is open and enabled again on dismiss, so
                // a second tap cannot open another popup.
                v.setClickable(false);
                popWinMenu.setOnDismissListener(
                        new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                v.setClickable(true);
                            }
                        }
                );
            }
        });

        // The year/month picker view is inflated once here and reused each time the date label is
        // tapped.
        final View timeSelect = View.inflate(BabyReviewsActivity.this, R.layout.pop_mpicker_time, null);
        TextView cancelTv = timeSelect.findViewById(R.id.pop_cancel_tv);
        TextView confirmTv = timeSelect.findViewById(R.id.pop_confirm_tv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowUtil.getInstance().dismiss();
            }
        });
        final MPickerView timeYearMPV = timeSelect.findViewById(R.id.pop_timeday_mpv);
        //年
        ArrayList<String> dateList = new ArrayList<String>();
        setDateList(dateList);
        // The year list runs from newest to oldest, so index 0 selects the current year.
        timeYearMPV.setData(dateList, 0);
        timeYearMPV.setText("年");
        final MPickerView timeMonthMPV = timeSelect.findViewById(R.id.pop_timeup_and_down_mpv);
        //月
        List<String> strings = new ArrayList<>();
        strings.addAll(Arrays.asList(getResources().getStringArray(R.array.month_number_array)));
        // The month array is reversed before use. The current month is then selected by its
        // two-digit text: for example, month 3 becomes "03" before indexOf.
        Collections.reverse(strings);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        timeMonthMPV.setData(strings, strings.indexOf((month <= 9 ? "0" : "") + month));
        timeMonthMPV.setText("月");
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is the year text followed by the month text. It is parsed with
                // Long.valueOf, so both pickers must return digits only.
                String timeKey = timeYearMPV.getContent() + timeMonthMPV.getContent();
                PopWindowUtil.getInstance().dismiss();
                String approbationTimeStr = timeYearMPV.getContent() + "年" + timeMonthMPV.getContent() + "月";
                mBabyreviewsDataTv.setText(approbationTimeStr);
                // Every fragment is cast to ChildReviewsFragment, so fragments must contain only
                // that type.
                for (int i = 0; i < fragments.size(); i++) {
                    ChildReviewsFragment childReviewsFragment = (ChildReviewsFragment) fragments.get(i);
                    childReviewsFragment.finishRefresh(Long.valueOf(timeKey));
                }
            }
        });
        mBabyreviewsDataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            //日历
            public void onClick(View v) {
                PopWindowUtil.getInstance().showAtLocationWithAnimation(BabyReviewsActivity.this, timeSelect, Gravity.BOTTOM, 0, 0, R.style.AnimBottom, true);
            }
        });

    }

    public void initDatas() {
        // The stored class, if there is one, sets the label. Its id is compared with each class
        // below to restore clazzIndex.
        UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        if (clazzesBean != null)
            mTvClassName.setText(clazzesBean.getName());
        clazzNames = new ArrayList<>();
        UserDataEntity.DataBean userDataEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        clazzes = userDataEntity.getClazzes();
        // With no classes the method returns here, and the date label, fragments and pager adapter
        // are never set up.
        if (clazzes == null) return;
        for(int i = 0 ; i < clazzes.size() ; i++){
            UserDataEntity.DataBean.ClazzesBean clazzesBeanItem = clazzes.get(i);
            clazzNames.add(clazzesBeanItem.getName());
            if (clazzesBean != null && clazzesBean.getId() == clazzes.get(i).getId())
                clazzIndex = i;
        }

        mBabyreviewsDataTv.setText(DateUtils.dateToYYYYMM());
        java.util.Collections.addAll(titles,
                new String[]{getString(R.string.announcement_notice_all),
                        getString(R.string.babyreviews_to_write_comments),
                        getString(R.string.babyreviews_not_write_comments)});
        // The status values run against the tab order: the first tab gets 2, the second 1 and the
        // third 0.
        allReviewsFragment = getFragment(2);
        toWriteCommentsReviewsFragment = getFragment(1);
        notWriteCommentsReviewsFragment = getFragment(0);
        fragments.add(allReviewsFragment);
        fragments.add(toWriteCommentsReviewsFragment);
        fragments.add(notWriteCommentsReviewsFragment);
        final BaseFragmentPagerAdapter adapter;
        adapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        mBabyreviewsContentVp.setAdapter(adapter);
        sTab.setViewPager(mBabyreviewsContentVp, mTitle);
    }

    private ChildReviewsFragment getFragment(int commentStatus) {
        ChildReviewsFragment childReviewsFragment = new ChildReviewsFragment();
        childReviewsFragment.commentStatus = commentStatus;
        // The current date, formatted with DATE_FORMAT_YY, is parsed as a long. That format must
        // therefore produce digits only.
        childReviewsFragment.month = Long.valueOf(com.welvorio.xq.utils.DateUtils.dateToString(new Date(), com.welvorio.xq.utils.DateUtils.DATE_FORMAT_YY));
        return childReviewsFragment;
    }

    /**
     * 年列表
     *
     * @param list
     */
    private void setDateList(List<String> list) {
        // The bounds are inclusive, so the list holds 11 years: this year back to ten years ago.
        for (int i = 0; i <= 10; i++) {
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.YEAR, -i);
            list.add(DateUtils.dateToString(calendar.getTime(), DateUtils.DATE_FORMAT_YYYY));
        }
    }

    /**
     * Called after a class change so that each fragment reloads its data.
     */
    public void refreshFragments() {
        for (Fragment fragment : fragments) {
            ChildReviewsFragment childReviewsFragment = (ChildReviewsFragment) fragment;
            childReviewsFragment.refresh();
        }
    }

    /**
     * Gives the id of the current class. clazzes must be non-null, and clazzIndex must lie within
     * its range.
     */
    public int getCid() {
        return clazzes.get(clazzIndex).getId();
    }

}
