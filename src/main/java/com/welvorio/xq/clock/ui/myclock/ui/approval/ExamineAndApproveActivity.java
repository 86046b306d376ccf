/*
 * Hosts an approval screen whose bottom EasyNavigationBar pages between fragments looked up by
 * ARouter path. initData builds the bar from the cached user's terminal type and selects the tab
 * given by the examine_subscript extra. It also prepares a popup whose buttons switch the submit
 * fragment between page types, and sends the apply-remind GET request. That reply, matched by
 * request code 112 in onSucceedString, shows or hides a hint dot on the third tab. A result coming
 * back with code MY_SUBMIT moves to the second tab and refreshes the submit fragment.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.next.easynavigation.view.EasyNavigationBar;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.ActivityExamineAndApproveBinding;
import com.welvorio.xq.clock.ui.myclock.entity.IsRedDotEntity;
import com.welvorio.xq.clock.ui.myclock.ui.approval.submit.MySubmitFragment;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PopWindowUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

@Route(path = "/clock/ExamineAndApprove")
public class ExamineAndApproveActivity extends BaseActivity<ActivityExamineAndApproveBinding, ExamineAndApproveViewModel> implements NetCallBack<Object> {


    /**
     * Fragments in tab order; each index must match tabText and the icon arrays entry by entry,
     * since the navigation bar pairs them by position.
     */
    private List<Fragment> mFragments;
    /**
     * Set by initNavigationBar; the popup buttons and mySubmitRefresh call it, so they rely on
     * that method having run and on the meSubmit route producing a MySubmitFragment.
     */
    MySubmitFragment meSubmitFragment;
    private Fragment newApplicationFragment,myApprovalFragment;
    /**
     * Compared with resultCode, not requestCode, in onActivityResult.
     */
    public static final int MY_SUBMIT=2;//我提交的
    /**
     * Default titles for three tabs; for terminal type 1, initNavigationBar swaps in tabFamily
     * together with the two-entry icon arrays.
     */
    private String[] tabText = {BaseApplication.getInstance().getString(R.string.my_clock_new_application), BaseApplication.getInstance().getString(R.string.my_clock_me_submit), BaseApplication.getInstance().getString(R.string.my_clock_my_approval)};
    private String[] tabFamily = {BaseApplication.getInstance().getString(R.string.my_clock_new_application), BaseApplication.getInstance().getString(R.string.my_clock_me_submit)};
    //未选中icon
    private int[] normalIcon = {R.mipmap.xinshenqing_unselected, R.mipmap.wotijiaode_unselected, R.mipmap.woshenpide};
    //选中时icon
    private int[] selectIcon = {R.mipmap.xinshenqing_selected, R.mipmap.wotijiaode_selected, R.mipmap.woshenpide_selected};
    /**
     * Icons for the two-tab layout, paired by index with tabFamily.
     */
    private int[] normalIconFamily = {R.mipmap.xinshenqing_unselected, R.mipmap.wotijiaode_unselected};
    //选中时icon
    private int[] selectIconFamily = {R.mipmap.xinshenqing_selected, R.mipmap.wotijiaode_selected};
    /**
     * Popup content inflated once in initData; its three buttons share one listener.
     */
    View view;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examine_and_approve;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The bar has to be built before selectTab below can pick a tab.
        initNavigationBar();
        // Defaults to 0, the first tab; a caller passing a value should keep it below the number
        // of tabs, which is two for terminal type 1.
        int subscript = getIntent().getIntExtra("examine_subscript", 0);
        ((ActivityExamineAndApproveBinding) binding).navigationBar.selectTab(subscript);

        ((ActivityExamineAndApproveBinding) binding).examineScreenImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The reissue-card button sets page type 2 and the leave button page type 1 on the submit
        // fragment; every button, cancel included, dismisses the shared PopWindowUtil popup.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId()==R.id.pop_reissuecard_tag_btn){
                    meSubmitFragment.setPageType(2);
                    PopWindowUtil.getInstance().dismiss();
                }else if (v.getId()==R.id.pop_leave_tag_btn){
                    meSubmitFragment.setPageType(1);
                    PopWindowUtil.getInstance().dismiss();
                }else if (v.getId()==R.id.pop_cancel_tv){
                    PopWindowUtil.getInstance().dismiss();
                }
            }
        };
        view = View.inflate(this,R.layout.pop_leave_tag,null);
        view.findViewById(R.id.pop_cancel_tv).setOnClickListener(onClickListener);
        view.findViewById(R.id.pop_reissuecard_tag_btn).setOnClickListener(onClickListener);
        view.findViewById(R.id.pop_leave_tag_btn).setOnClickListener(onClickListener);
        // Request code 112 routes the reply to the hint-dot branch of onSucceedString.
        requestDate("attendance/getApplyRemind",112);
    }



    private void initFragment(){
        Fragment merlotMomentFragment2 = (Fragment) ARouter.getInstance().build("/clock/NewApplication").navigation();
        Fragment schoolNewsFragment3 = (Fragment) ARouter.getInstance().build("/clock/meSubmit").navigation();
        Fragment communicationLogFragment = (Fragment) ARouter.getInstance().build("/clock/myApproval").navigation();
        mFragments = new ArrayList<>();
        if (merlotMomentFragment2 != null) {
            mFragments.add(merlotMomentFragment2);
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.examine_frameLayout, merlotMomentFragment2);
            addHideFragment(schoolNewsFragment3,beginTransaction);
            addHideFragment(communicationLogFragment,beginTransaction);
            beginTransaction.commit();
        }
    }

    /**
     * Sends a GET with headers from MapUtils and an empty parameter map; the reply arrives in
     * onSucceedString or onError with requestType unchanged.
     */
    public void requestDate(String url,int requestType){
        Map<String, Object> map = MapUtils.getInstace().getHeads(getApplication());
        HashMap<String, Object> stringStringHashMap = new HashMap<String, Object>();
        RetrofitUtils.getInstace().getOkHttp(map, url,stringStringHashMap,this,requestType);
    }
    /**
     * 加载frameLayout
     *
     * @param hideFragment
     * @param transaction
     */
    private void addHideFragment(Fragment hideFragment, FragmentTransaction transaction) {
        if (hideFragment != null) {
            transaction.add(R.id.examine_frameLayout, hideFragment);
            transaction.hide(hideFragment);
            mFragments.add(hideFragment);
        }
    }



    //菜单栏点击事件
    private void initBottomTab() {
        PageNavigationView.MaterialBuilder builder = ((ActivityExamineAndApproveBinding) binding).pagerBottomTab.material()
                .addItem(R.mipmap.xinshenqing_unselected, R.mipmap.xinshenqing_selected, getString(R.string.my_clock_new_application))
                .addItem(R.mipmap.wotijiaode_unselected, R.mipmap.wotijiaode_selected, getString(R.string.my_clock_me_submit))
                .addItem(R.mipmap.woshenpide, R.mipmap.woshenpide, getString(R.string.my_clock_my_approval));
        builder.build().addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                Fragment fragment;
                for (int i = 0; i < mFragments.size(); i++) {
                    fragment = mFragments.get(i);
                    if (fragment != null) {
                        if (i == index) {
                            beginTransaction.show(fragment);
                        } else {
                            beginTransaction.hide(fragment);
                        }
                    }
                }
                beginTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code set by the finishing activity, so any request code with result
        // MY_SUBMIT lands here; tab 1 is the submit tab in both layouts.
        if(resultCode == MY_SUBMIT){
            ((ActivityExamineAndApproveBinding) binding).navigationBar.selectTab(1);
            mySubmitRefresh();
        }
    }
    private void initNavigationBar(){
        // Reads the cached user object saved under user_info2; the terminal type decides both the
        // tab layout here and the title in ExamineAndApproveViewModel.
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        int user = dataBean.getTerminal_type();

        newApplicationFragment = (Fragment) ARouter.getInstance().build("/clock/NewApplication").navigation();
        // The meSubmit route is cast, so it must yield a MySubmitFragment.
        meSubmitFragment = (MySubmitFragment)ARouter.getInstance().build("/clock/meSubmit").navigation();
        myApprovalFragment = (Fragment) ARouter.getInstance().build("/clock/myApproval").navigation();
        mFragments = new ArrayList<>();
        // Type 1 gets two tabs, new application and my submissions; types 2 and 3 also get my
        // approval. Any other value leaves mFragments empty while the title and icon arrays still
        // hold three entries.
        switch(user) {
            case 1:
                tabText = tabFamily;
                normalIcon = normalIconFamily;
                selectIcon = selectIconFamily;
                Collections.addAll(mFragments,newApplicationFragment,meSubmitFragment);
                break;
            case 2:
                Collections.addAll(mFragments,newApplicationFragment,meSubmitFragment,myApprovalFragment);
                break;
            case 3:
                Collections.addAll(mFragments,newApplicationFragment,meSubmitFragment,myApprovalFragment);
                break;
        }

        ((ActivityExamineAndApproveBinding) binding).navigationBar
                .titleItems(tabText)
                .normalIconItems(normalIcon )
                .selectIconItems(selectIcon)
                .fragmentList(mFragments)
                .fragmentManager(getSupportFragmentManager())
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        return false;
                    }

                })
                .build();
    }

    @Override
    public void onSucceedString(String s, int requestType) {
        switch(requestType){
            case 112:
                IsRedDotEntity setRemindEntity = (IsRedDotEntity) ParsingUtils.getInstace().getEntity(s,IsRedDotEntity.class);
                // Index 2 is the third tab, my approval; the dot is set or cleared on every reply,
                // so it follows the latest server answer.
                if(setRemindEntity.isData()){
                    ((ActivityExamineAndApproveBinding) binding).navigationBar.setHintPoint(2, true);
                }else{
                    ((ActivityExamineAndApproveBinding) binding).navigationBar.setHintPoint(2, false);
                }
                break;
        }
    }

    public void mySubmitRefresh() {
        // meSubmitFragment is only assigned in initNavigationBar, so this must not run before
        // initData.
        meSubmitFragment.refresh();
    }

    /**
     * A failed reminder request leaves the hint dot as it was.
     */
    @Override
    public void onError(Throwable e, int requestType) {

    }

    @Override
    public void onSucceed(Object object, int requestType) {

    }
}
