/*
 * Displays a fixed layout and reports page views to Umeng analytics. onResume starts and onPause
 * ends a page record under the same name, so each period on screen is timed.
 */
package com.landerio.mla.function.ui.babyhealthy.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landerio.mla.function.R;
import com.umeng.analytics.MobclickAgent;

public class PhysicalCheckFragment extends Fragment {

    /**
     * Page name used by both analytics calls; the start and end calls must use the same name to be
     * paired.
     */
    private final String TAG="PhysicalCheckFragment";

    /**
     * Fragments need a public no-argument constructor so that the system can re-create them.
     */
    public PhysicalCheckFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_physical_check, container, false);
    }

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
}
