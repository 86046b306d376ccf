/*
 * Builds the three tabs of the baby reviews screen: it reads three tab titles from string
 * resources, creates one ChildReviewsFragment per comment status with the same month value, and
 * asks each to load its first page. The fragments and titles then go together into a pager adapter
 * on the child fragment manager. Analytics page start and end calls bracket the time this fragment
 * is resumed.
 */
package com.landerio.mla.function.ui.babyreviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landerio.mla.function.R;
import com.welvorio.xq.ui.base.adapter.BaseFragmentPagerAdapter;
import com.welvorio.xq.utils.DateUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BabyReviewsFragment extends Fragment {

    /**
     * Page name passed to both MobclickAgent.onPageStart and onPageEnd; the two calls must use the
     * same string to pair up.
     */
    private final String TAG = "BabyReviewsFragment";

    /**
     * Parallel to titles: the title at index i labels the fragment at index i, so both lists must
     * be filled in the same order.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_reviews, container, false);
        return view;
    }

    private ChildReviewsFragment allReviewsFragment;
    private ChildReviewsFragment toWriteCommentsReviewsFragment;
    private ChildReviewsFragment notWriteCommentsReviewsFragment;

    /**
     * Order matters: titles are added All, To-write, Not-written, and the fragments are added in
     * that same order so each tab gets its own label.
     */
    public void initData() {
        Collections.addAll(titles, new String[]{
                getString(R.string.announcement_notice_all),
                getString(R.string.babyreviews_to_write_comments),
                getString(R.string.babyreviews_not_write_comments)
        });

        allReviewsFragment = getFragment(ChildReviewsFragment.ALL_REVIEWS);
        allReviewsFragment.requestDate(8);
        toWriteCommentsReviewsFragment = getFragment(ChildReviewsFragment.TO_REVIEWS);
        toWriteCommentsReviewsFragment.requestDate(8);
        notWriteCommentsReviewsFragment = getFragment(ChildReviewsFragment.NOT_REVIEWS);
        notWriteCommentsReviewsFragment.requestDate(8);
        fragments.add(allReviewsFragment);
        fragments.add(toWriteCommentsReviewsFragment);
        fragments.add(notWriteCommentsReviewsFragment);

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
    }

    /**
     * Builds one tab preset with a comment status (ALL_REVIEWS, TO_REVIEWS or NOT_REVIEWS) and the
     * month it will send with each request.
     */
    private ChildReviewsFragment getFragment(int commentStatus) {
        ChildReviewsFragment fragment = new ChildReviewsFragment();
        fragment.commentStatus = commentStatus;
        // The month comes from formatting today's date with DateUtils.DATE_FORMAT_YY and parsing
        // the text as a long; Long.valueOf throws NumberFormatException if the formatted text
        // holds anything but digits.
        fragment.month = Long.valueOf(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_YY));
        return fragment;
    }
}
