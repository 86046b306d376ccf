/*
 * Lets the current user remove or restore three emotion sets, named by the keys "emotion_tu",
 * "emotion_newtu" and "emotion_up". Each choice is stored in SharedPreferences under the set key
 * plus the user's id. initView reads all three flags and shows either the delete row or the add
 * row for each set. Every click writes one flag and calls initView again, so the rows always match
 * the stored values.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.baseim.utils.SharedPreferencesUtils;
import com.veltera.im.R;

public class MyEmotionActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.de_emotion_tu)
    View deTu;
    @BindView(R.id.de_emotion_newtu)
    View deNewtu;
    @BindView(R.id.de_emotion_up)
    View deUp;
    @BindView(R.id.add_emotion_tu)
    View addTu;
    @BindView(R.id.add_emotion_newtu)
    View addNewtu;
    @BindView(R.id.add_emotion_up)
    View addUp;
    @BindView(R.id.back)
    View back;

    @BindView(R.id.detu_layout)
    View deTuLayout;
    @BindView(R.id.deup_layout)
    View deUpLayout;
    @BindView(R.id.denew_layout)
    View deNewLayout;

    @BindView(R.id.addtu_layout)
    View addTuLayout;
    @BindView(R.id.addup_layout)
    View addUpLayout;
    @BindView(R.id.addnew_layout)
    View addNewLayout;


    /**
     * Current user's id, used as the second key in every read and write so each account keeps its
     * own choices; it is set before initView first runs.
     */
    private String master;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_emotion);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("我的表情");
        master = getUserInfo().getId();
        initView();
    }

    // "0" marks an emotion set as removed: show its add entry instead of its delete entry
    private void initView() {
        // Any stored value other than "0", including "1", shows the delete row and hides the add
        // row.
        if (SharedPreferencesUtils.getEmotionSP("emotion_tu", master).equals("0")) {
            deTuLayout.setVisibility(View.GONE);
            addTuLayout.setVisibility(View.VISIBLE);
        } else {
            deTuLayout.setVisibility(View.VISIBLE);
            addTuLayout.setVisibility(View.GONE);
        }

        if (SharedPreferencesUtils.getEmotionSP("emotion_newtu", master).equals("0")) {
            deNewLayout.setVisibility(View.GONE);
            addNewLayout.setVisibility(View.VISIBLE);
        } else {
            deNewLayout.setVisibility(View.VISIBLE);
            addNewLayout.setVisibility(View.GONE);
        }

        if (SharedPreferencesUtils.getEmotionSP("emotion_up", master).equals("0")) {
            deUpLayout.setVisibility(View.GONE);
            addUpLayout.setVisibility(View.VISIBLE);
        } else {
            deUpLayout.setVisibility(View.VISIBLE);
            addUpLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Delete buttons write "0" and add buttons write "1" for their own set only, then initView
     * redraws all three. For example, tapping de_emotion_up swaps only the up rows.
     */
    @OnClick({R.id.back, R.id.de_emotion_tu, R.id.de_emotion_newtu, R.id.de_emotion_up, R.id.add_emotion_tu, R.id.add_emotion_newtu, R.id.add_emotion_up})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.de_emotion_tu) {
            // Writing before initView matters, because initView takes visibility solely from the
            // stored values.
            SharedPreferencesUtils.setEmotionSP("emotion_tu", master, "0");
            initView();
        } else if (id == R.id.de_emotion_newtu) {
            SharedPreferencesUtils.setEmotionSP("emotion_newtu", master, "0");
            initView();
        } else if (id == R.id.de_emotion_up) {
            SharedPreferencesUtils.setEmotionSP("emotion_up", master, "0");
            initView();
        } else if (id == R.id.add_emotion_tu) {
            // Restoring writes "1", which initView treats like any other non-"0" value.
            SharedPreferencesUtils.setEmotionSP("emotion_tu", master, "1");
            initView();
        } else if (id == R.id.add_emotion_newtu) {
            SharedPreferencesUtils.setEmotionSP("emotion_newtu", master, "1");
            initView();
        } else if (id == R.id.add_emotion_up) {
            SharedPreferencesUtils.setEmotionSP("emotion_up", master, "1");
            initView();
        }

    }
}
