/*
 * Shows moments filtered by one label. The "label" and "label_id" extras go into a Bundle,
 * together with isFromLabel=true, as the arguments of a MerlotMomentFragment placed in
 * fragment_container. The title shows the label with '#' removed. onNewIntent updates the same
 * Bundle and swaps in a fresh fragment, so the list reloads for the new label.
 */
package com.welvorio.xq.merlotmoment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.merlotmoment.R;

public class LabelActivity extends AppCompatActivity   {

    private Bundle bundle;
    private MerlotMomentFragment momentFragment;
    private String label;
    private int labelId;
    private TextView mTvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        ImmersionBar.with(this).statusBarColor(me.goldze.mvvmhabit.R.color.white).statusBarDarkFont(true).init();
        Intent intent=getIntent();
         label=intent.getStringExtra("label");
         // Defaults to 0 when the extra is absent.
         labelId=intent.getIntExtra("label_id",0);
        intent.getStringExtra("title");


         momentFragment=new MerlotMomentFragment();
         bundle=new Bundle();
        bundle.putBoolean("isFromLabel",true);
        bundle.putString("label",label);
        bundle.putInt("label_id",labelId);
        momentFragment.setArguments(bundle);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the earlier one, so the container never holds a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, momentFragment).commit();
        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvTitle = findViewById(R.id.tv_title);
        // Every '#' is removed, so "#wine#" shows as "wine". The label extra must be present, or
        // contains throws.
        if(label.contains("#")){
            label=label.replace("#","");
            mTvTitle.setText(label);
        }else {
            mTvTitle.setText(label);
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
       label=intent.getStringExtra("label");
        labelId=intent.getIntExtra("label_id",0);
        intent.getStringExtra("title");
        if(label.contains("#")){
            label=label.replace("#","");
            mTvTitle.setText(label);
        }else {

            mTvTitle.setText(label);
        }
        // The Bundle from onCreate is reused, so isFromLabel stays true; only the label and id are
        // overwritten.
        bundle.putString("label",label);
        bundle.putInt("label_id",labelId);
        momentFragment=new MerlotMomentFragment();
        momentFragment.setArguments(bundle);
        // replace rather than add, so the container holds only the new fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, momentFragment).commit();


    }
}
