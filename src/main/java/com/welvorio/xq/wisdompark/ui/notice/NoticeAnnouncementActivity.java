/*
 * Shows the notices screen as a ViewPager of fragments built through ARouter. Every terminal type
 * gets an all-notices page, and types 2 and 3 also get a sent-notices page, a tab strip and a send
 * button. mFragments is shared by the inner adapter and the refresh paths, so order matters: index
 * 0, when present, is the all-notices fragment and index 1 the sent-notices one. After a send,
 * onNewIntent with send_success or onActivityResult with request code 234 tells these fragments to
 * reload.
 */
package com.welvorio.xq.wisdompark.ui.notice;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.utils.UMCountUtils;
import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.databinding.ActivityNoticeAnnouncementBinding;
import com.welvorio.xq.wisdompark.ui.fragment.MySendNoticeFragment;
import com.welvorio.xq.wisdompark.ui.fragment.NoticeAllFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 通知公告Activity
 */
@Route(path = "/function/NoticeAndAnnouncement")
public class NoticeAnnouncementActivity extends BaseActivity<ActivityNoticeAnnouncementBinding, NoticeAnnouncementViewModel> {

    /**
     * Read by position in getPageTitle and handed to the tab strip; they match mFragments only
     * when both pages are added.
     */
    private String[] mTitles = {"全部", "我发的通知"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notice_announcement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        ViewPager viewPager = findViewById(R.id.viewPager);
        ImageView notice_leftback_tv = findViewById(R.id.notice_leftback_tv);
        SlidingTabLayout tabLayout_1 = findViewById(R.id.tabLayout);


        // Both fragments are created up front, though for terminal type 1 the sent-notices one
        // never joins the pager.
        NoticeAllFragment allAnnouncementFragment = (NoticeAllFragment) ARouter
                .getInstance()
                .build("/wisdompark/AllAnnouncement").navigation();
        MySendNoticeFragment iSendAnnouncementFragment = (MySendNoticeFragment) ARouter
                .getInstance()
                .build("/wisdompark/ISendAnnouncement").navigation();
        // Expects a user under user_info2, since getTerminal_type is called on it directly. For a
        // terminal type other than 1, 2 or 3, no fragment is added and no adapter is set.
        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        switch (user.getTerminal_type()) {
            // Type 1 gets a single page with the page-type bar and send button hidden, and no tab
            // titles are attached.
            case 1:
                mFragments.add(allAnnouncementFragment);
                viewPager.setAdapter(new NoticeAnnouncementAdapter(getSupportFragmentManager()));
                binding.rlPagetype.setVisibility(View.GONE);
                binding.noticeSendnoticeImg.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                binding.rlPagetype.setVisibility(View.VISIBLE);
                mFragments.add(allAnnouncementFragment);
                mFragments.add(iSendAnnouncementFragment);
                binding.noticeSendnoticeImg.setVisibility(View.VISIBLE);
                viewPager.setAdapter(new NoticeAnnouncementAdapter(getSupportFragmentManager()));
                tabLayout_1.setViewPager(viewPager, mTitles);
                break;
        }

        notice_leftback_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler, and opens the send-notice screen through
     * ARouter.
     */
    public void sendNotice(View view) {
        ARouter.getInstance().build("/wisdompark/SendNotice").navigation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra defaults to false, so an intent without it refreshes nothing.
        boolean sendSuccess = intent.getBooleanExtra("send_success", false);
        if (sendSuccess) {
            refreshNoticeAllFragment();
            ((MySendNoticeFragment) mFragments.get(1)).refresh();
        }
    }

    /**
     * Does nothing while mFragments is empty, as for an unrecognised terminal type.
     */
    public void refreshNoticeAllFragment() {
        if (mFragments != null && mFragments.size() > 0) {
            ((NoticeAllFragment) mFragments.get(0)).refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 234) {
            refreshNoticeAllFragment();
            // The size check skips the sent-notices refresh when only one page exists, as for
            // terminal type 1.
            if (mFragments != null && mFragments.size() > 1) {
                ((MySendNoticeFragment) mFragments.get(1)).refresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, the notice_list event name is passed to UMCountUtils with
        // a fresh map.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"notice_list");
    }


    /*
     *适配器
     * */
    class NoticeAnnouncementAdapter extends FragmentPagerAdapter {
        /**
         * Pages come straight from mFragments, so the count is 1 for terminal type 1 and 2 for
         * types 2 and 3.
         */
        public NoticeAnnouncementAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
