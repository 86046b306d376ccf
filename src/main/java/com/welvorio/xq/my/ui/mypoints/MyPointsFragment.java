/*
 * Hosts the points-log screen by inflating fragment_my_points and binding a MyPointsViewModel to
 * the layout's viewModel variable. It registers callbacks on the view model's refresh and
 * load-more flags, and reports page start and end to Umeng analytics on resume and pause.
 */
package com.welvorio.xq.my.ui.mypoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.FragmentMyPointsBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyPointsFragment extends BaseFragment<FragmentMyPointsBinding, MyPointsViewModel>{

    /**
     * Used as the analytics page name, so onPageStart and onPageEnd receive the same string and
     * Umeng can pair them into one page visit.
     */
    private final String TAG;

    public MyPointsFragment(){
        TAG = "MyPointsFragment";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_points;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // finishRefreshing is toggled, not set to true, on each completed refresh, so every
        // refresh produces a property change event that reaches this callback.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page started in onResume, so each pause closes the visit opened by the matching
        // resume.
        MobclickAgent.onPageEnd(TAG);
    }
}
