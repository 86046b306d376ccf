/*
 * Shows the edit course list layout as a plain fragment without a view model.
 */
package com.welvorio.xq.wisdompark.ui.babyschedule.classschedulepreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welvorio.xq.wisdompark.R;

/**
 * 编辑课程表
 */
public class EditCourseListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_edit_course_list,container,false);
    }
}
