/*
 * Shows the baby schedule layout as a plain fragment that ARouter can reach by path.
 */
package com.welvorio.xq.wisdompark.ui.babyschedule;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welvorio.xq.wisdompark.R;

/**
 * ARouter maps this path to the fragment, so callers can build it by path without referencing the
 * class.
 */
@Route(path = "/function/BabySchedule")
public class BabyScheduleFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_baby_schedule,container,false);
    }
}
