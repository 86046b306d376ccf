/*
 * Shows the image URLs passed in the "images" extra as a three-column grid of square, rounded
 * cells. Each URL is first rewritten to ask for a resized image, chosen by the URL's pattern, and
 * then loaded with Glide. Tapping a cell opens WebGalleryActivity with the list, the tapped
 * position and the stored user's token. onCreate must call initView before initData and initEvent,
 * because both use the views that initView finds.
 */
package com.welvorio.xq.merlotmoment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.view.timeselection.Util;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.ui.view.GlideRoundTransform2;
import com.welvorio.xq.ui.waibao.activity.WebGalleryActivity;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

public class ImagesActivity extends AppCompatActivity {

    private Context context;
    private View mIvBack;
    private RecyclerView mRecyclerView;
    /**
     * Set once in initData from the intent. The adapter reads from it by position and uses its
     * size as the item count.
     */
    private ArrayList<String> images;

    private static final String TAG="ImagesActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        context=this;
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(me.goldze.mvvmhabit.R.color.white).statusBarDarkFont(true).init();
        mIvBack = findViewById(R.id.iv_back);
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    private void initData() {

        images = getIntent().getStringArrayListExtra("images");
        // Three columns, matching the division by 3 used for sizes in onBindViewHolder.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
        mRecyclerView.setAdapter(new MyAdapter());
    }

    private void initEvent() {
        
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @NonNull
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup p_viewGroup, int p_viewType) {
            View view = View.inflate(context, R.layout.item_my_class_img, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.ViewHolder p_viewHolder, final int p_position) {
            String url = images.get(p_position);
            Log.i(TAG, "onBindViewHolder: "+url);
            // Request sizes are a third of the display. For example, a 1080x2340 display gives
            // width 360 and height 780.
            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth() / 3;
            int height = display.getHeight() / 3;
            // Three URL patterns are handled and any other URL is left unchanged. Using the
            // 1080x2340 example, a "//storage" URL ending "a.jpg" becomes "a_720_780.jpg", and
            // every ".jpg" in it is replaced. An ".aliyuncs" URL that already has
            // "x-oss-process=image" gets "/resize,m_lfit,h_780,w_720"; one without it is left as
            // is.
            if(url.contains("//storage")){
                url = url.replace(".jpg", "_" + width * 2 + "_" + height + ".jpg");
            }else{
                if(url.contains(".aliyuncs")){
                    if(url.contains("x-oss-process=image")){
                        url = url.replace("x-oss-process=image", "x-oss-process=image/resize,m_lfit,h_" + height + ",w_" + width * 2);
                    }
                }else{
                    // For "mlaapp" URLs a width-only resize is added, or a query is appended when
                    // none exists, for example "?x-oss-process=image/resize,m_lfit,w_360".
                    if(url.contains("mlaapp")){
                        if(url.contains("x-oss-process=image")){
                            url = url.replace("x-oss-process=image", "x-oss-process=image/resize,m_lfit,w_" + width);
                        }else{
                            url = url + "?x-oss-process=image/resize,m_lfit,w_" + width;
                        }
                    }
                }
            }
            //修改宽高
            ViewGroup.LayoutParams lp = p_viewHolder.ivCover.getLayoutParams();
            // The cell side is the display width minus Util.dpToPx(context, 57), divided by 3. If
            // dpToPx returns 171 on a 1080-wide display, the side is 303.
            lp.width =  lp.height=(display.getWidth() - Util.dpToPx(context, 19*3f)) / 3;
            // Both views get the same params object, so the press overlay always matches the image
            // size.
            p_viewHolder.ivCover.setLayoutParams(lp);
            p_viewHolder.vPress.setLayoutParams(lp);
            //Glide加载图片
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.rectangle_default)
                    .error(R.drawable.rectangle_default)
                    .transform(new GlideRoundTransform2(context, 5));
            Glide.with(context).load(url).apply(options).into(p_viewHolder.ivCover);
            p_viewHolder.vPress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p_view) {
                    // The user is read from SPUtils under "user_info2" each time a cell is tapped.
                    // getToken below needs it to be non-null.
                    UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");


                    Bundle bundle = new Bundle();
                    // A raw list whose only element is the whole images list, so "data" holds one
                    // entry rather than one per image.
                    ArrayList data=new ArrayList();
                    data.add(images);
                    bundle.putParcelableArrayList("data", data);
                    // The position captured at bind time, which is why p_position is final.
                    bundle.putInt("index", p_position);
                    bundle.putInt("type",1);
                    bundle.putString("userToken", user.getToken());


                    Intent intent = new Intent(context, WebGalleryActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ivCover;
            View vPress;

            ViewHolder(View p_itemView) {
                super(p_itemView);
                ivCover = p_itemView.findViewById(R.id.iv_cover);
                vPress = p_itemView.findViewById(R.id.v_press);
            }
        }
    }


}
