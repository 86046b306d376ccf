/*
 * Shows the child reviews layout as a plain fragment, with no view model or data binding attached.
 */
package com.welvorio.xq.wisdompark.ui.babyreviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welvorio.xq.wisdompark.R;

/**
 * 儿童评论界面
 */
public class ChildReviewsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_child_reviews,container,false);
    }
}
