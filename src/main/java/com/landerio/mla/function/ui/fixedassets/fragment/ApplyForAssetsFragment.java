/*
 * Fragment that inflates fragment_apply_for_assets without attaching it to the container, and
 * reports its visible time to MobclickAgent by starting a page on resume and ending it on pause.
 */
package com.landerio.mla.function.ui.fixedassets.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landerio.mla.function.R;
import com.umeng.analytics.MobclickAgent;

public class ApplyForAssetsFragment extends Fragment {
    /**
     * The same string goes to onPageStart and onPageEnd, so the two calls pair up.
     */
    private final String TAG ="ApplyForAssetsFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_apply_for_assets, container, false);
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
