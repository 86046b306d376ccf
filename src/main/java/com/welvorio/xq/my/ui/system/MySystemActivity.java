/*
 * Builds the about-the-system screen. On creation it fills the version label from the installed
 * package info and loads a rounded image into the icon view. It also sets up a title bar whose
 * left item closes the screen and whose right item is hidden, and wires two text views to open
 * agreement pages through the "/base/Web" route with a "url" extra. Each time the screen resumes
 * it reports an analytics count under the key "APP_Set".
 */
package com.welvorio.xq.my.ui.system;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.my.R;
import com.welvorio.xq.ui.view.GlideRoundTransform2;
import com.welvorio.xq.utils.UMCountUtils;

/**
 * Registered under "/my/MySystem" so other modules can open this screen through ARouter by path
 * instead of by class reference.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/my/MySystem")
public class MySystemActivity extends AppCompatActivity {

    private TextView mVersion;
    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_system);
        // Gives a white status bar with dark icons, so the status icons stay visible against the
        // white background.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mVersion = findViewById(R.id.version);
        PackageManager pm = this.getPackageManager();
        try {
            // Flag 0 asks only for basic package info, which is enough for versionName; if the
            // lookup throws, the stack trace is printed and the label keeps whatever text the
            // layout gave it.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            String appVersion = "美乐爱：v"+pi.versionName;
            mVersion.setText(appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv = findViewById(R.id.item_centre_tv);
        mItemRightTv = findViewById(R.id.item_right_tv);
        ImageView mIconMap = (ImageView) findViewById(R.id.icon_map);
        // The rounding transform is applied to the image as it loads, before it is set into
        // mIconMap.
        RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform2(this, 20));
        Glide.with(this).load(R.mipmap.teacher_mla).apply(requestOptions).into(mIconMap);
        // The shared title bar has left, centre and right items; only the right one is hidden,
        // because this screen has no right-hand action.
        mItemRightTv.setVisibility(View.GONE);
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left item works as a back button by finishing this activity.
                finish();
            }
        });
        mItemCentreTv.setText(getString(R.string.my_setup_about_the_system));
        findViewById(R.id.tv_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service-agreement page in the app's web screen, passing the page
                // address as the "url" extra.
                ARouter.getInstance().build("/base/Web").withString("url", "https://h5.service.example/html/agreement/service_agreement.html").navigation();
            }
        });
        findViewById(R.id.system_agreement_hint_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy-policy page the same way as the protocol link above.
                ARouter.getInstance().build("/base/Web").withString("url", "https://h5.service.example/html/agreement/privacy_policy.html").navigation();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Counting in onResume rather than onCreate records the screen again each time the user
        // returns to it.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"APP_Set");
    }


}
