/*
 * Shows a tab strip over a pager holding two FamilyPaymentDetailsFragment instances, one set with
 * setPay(0) and one with setPay(1), each titled from a string resource. initView builds both
 * fragments, fills the parallel fragment and title lists, and hands them to
 * BaseFragmentPagerAdapter. The tabs take their labels from that adapter through
 * setupWithViewPager. refreshAlreadyPayFragment lets other code ask the setPay(1) fragment to
 * reload.
 */
package com.landerio.mla.function.ui.paythefees.family;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.paythefees.family.fragment.FamilyPaymentDetailsFragment;
import com.welvorio.xq.ui.adapter.BaseFragmentPagerAdapter;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/pay/FamilyPaymentDetails")
public class FamilyPaymentDetailsActivity extends AppCompatActivity {
    private TabLayout pay_tab;
    private ViewPager vp;
    private RelativeLayout re_two;
    private FamilyPaymentDetailsFragment stayPayCostFragment;
    private FamilyPaymentDetailsFragment alreadyPayCostFragment;
    /**
     * mList and mTitle are parallel lists. Index 0 holds the setPay(0) fragment and its title,
     * index 1 the setPay(1) one, and the adapter pairs them by position.
     */
    private List<Fragment> mList = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"phone_pay_list");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_payment_details);
        initView();


    }

    private void initView() {
        ImmersionBar.with(this)
                .statusBarColor(com.welvorio.xq.base.R.color.white)
                .statusBarDarkFont(true)
                .init();
        re_two = (RelativeLayout) findViewById(R.id.re_two);
        pay_tab = (TabLayout) findViewById(R.id.pay_tab);
        vp = findViewById(R.id.vp);
        // The tabs are bound before an adapter exists, so their labels appear only once
        // vp.setAdapter runs at the end of this method.
        pay_tab.setupWithViewPager(vp);

        findViewById(R.id.item_left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        stayPayCostFragment = new FamilyPaymentDetailsFragment();
        stayPayCostFragment.setPay(0);
        alreadyPayCostFragment = new FamilyPaymentDetailsFragment();
        alreadyPayCostFragment.setPay(1);
        Collections.addAll(mList, stayPayCostFragment, alreadyPayCostFragment);
        Collections.addAll(mTitle, getString(R.string.function_stay_pay_cost), getString(R.string.function_already_pay_cost));
        re_two.setVisibility(View.VISIBLE);

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitle, mList);
        vp.setAdapter(adapter);
    }

    /**
     * Precondition: onCreate must have run, because alreadyPayCostFragment is assigned only in
     * initView; before that the field is null.
     */
    public void refreshAlreadyPayFragment() {
        alreadyPayCostFragment.refresh();
    }
}
