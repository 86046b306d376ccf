/*
 * Displays a notice's details as a WebFragment that swaps in its own layout,
 * fragment_notice_details.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvorio.xq.ui.fragment.WebFragment;
import com.welvorio.xq.wisdompark.R;

public class NoticeDetailsFragment extends WebFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the view without attaching it, because the fragment manager
        // attaches the returned view itself and a view that already has a parent cannot be added
        // again.
        return  inflater.inflate(R.layout.fragment_notice_details, container, false);

    }




}
