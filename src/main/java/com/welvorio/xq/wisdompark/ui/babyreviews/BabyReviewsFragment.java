package com.welvorio.xq.wisdompark.ui.babyreviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.databinding.FragmentBabyReviewsBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 娃娃评论界面
 */
public class BabyReviewsFragment extends BaseFragment<FragmentBabyReviewsBinding, BabyReviewsViewModel> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment inflates the layout through its binding without attaching it to the
        // container, because the fragment manager adds the returned view itself.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is the same layout as above; the base fragment builds its binding from this id.
        return R.layout.fragment_baby_reviews;
    }

    @Override
    public int initVariableId() {
        // The view model is set on this layout variable.
        return BR.viewModel;
    }
}
