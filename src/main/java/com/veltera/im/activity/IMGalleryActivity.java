/*
 * Shows chat images in a full-screen gallery that can be swiped. initData reads the message list
 * and start index from the extras. initView clamps the index and fills the pager and the page
 * counter. Page changes update the counter and current, which the download button uses to save the
 * shown image under the user's chat folder on a worker thread. The back button, the back key and a
 * tap on a photo each hide the container and close the screen with a custom exit animation.
 */
package com.veltera.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvorio.xq.ui.view.PhotoViewPager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.FileUtils;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.im.MyApplication;
import com.veltera.im.R;
import com.veltera.im.utils.GlideLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class IMGalleryActivity extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private final static String TAG = "IMGalleryActivity";
    private PhotoViewPager viewPager = null;
    private GalleryPageAdapter adapter = null;
    private View back;
    private View downloadPic;
    private View containerView;
    private TextView pageCount = null;
    private List<ChatMessage> imgs = null;
    /**
     * Starting page from the extras; reset to 0 in initView when out of range.
     */
    private int pageIndex = 0;
    /**
     * Selected page, changed only by onPageSelected; the download button reads it.
     */
    private int current = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_im_gallery);

        initData();
        initView();
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        pageIndex = 0;
        // Stays an empty list when there are no extras.
        imgs = new ArrayList<ChatMessage>();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // The "data" extra is a parcelable list whose first element is itself the list of
            // image messages, read through an unchecked cast.
            imgs = (List<ChatMessage>) bundle.<Parcelable>getParcelableArrayList("data").get(0);
            pageIndex = bundle.getInt("index", 0);
            Log.d(TAG, "initData: pageIndex " + pageIndex);
        }
    }

    private void initView() {
        containerView = findViewById(R.id.containerView);
        back = findViewById(R.id.picBack);
        pageCount = (TextView) findViewById(R.id.page_count);
        downloadPic = findViewById(R.id.downloadPic);
        back.setOnClickListener(this);
        // The counter is hidden when there is a single image.
        if (imgs.size() == 1) pageCount.setVisibility(View.GONE);
        // A start index past the end falls back to the first page, e.g. index 5 with 3 images
        // shows "1/3".
        if (pageIndex >= imgs.size()) {
            pageIndex = 0;
        }
        // Shown one-based: index 0 of 4 images reads "1/4".
        pageCount.setText((pageIndex + 1) + "/" + imgs.size());
        adapter = new GalleryPageAdapter();
        adapter.setDatas(imgs);
        viewPager = (PhotoViewPager) findViewById(R.id.viewpager);
        viewPager.setOnPageChangeListener(IMGalleryActivity.this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(pageIndex);
        //设置viewpager保存界面的数量
        viewPager.setOffscreenPageLimit(0);

        downloadPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // File name is the URL text after the last slash, e.g. ".../chat/p12.jpg"
                        // gives "p12.jpg".
                        String fileName = imgs.get(current).getUrl().substring(
                                imgs.get(current).getUrl().lastIndexOf("/") + 1);
                        // Target is the chat path, the user id, a separator and the name; an
                        // existing file is deleted first so the download writes a fresh copy.
                        String filePath = FileUtils.getChatPath() + getUserInfo().id + File.separator + fileName;
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        Log.d(TAG, "run: fileName " + filePath);
                        FileUtils.DownLoadSound(getApplication(), imgs.get(current).getUrl(), filePath, fileName);
                    }
                }).start();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.picBack) {
            // The container is hidden before the activity closes.
            containerView.setVisibility(View.GONE);
            this.onBackPressed();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only hides the container; the default key handling still runs and closes the
            // activity.
            containerView.setVisibility(View.GONE);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events are only logged, then passed on unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onTouchEvent: ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onTouchEvent: ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "onTouchEvent: ACTION_UP");
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the counter and the download index in step with the visible page.
        pageCount.setText((position + 1) + "/" + imgs.size());
        this.current = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied right after the activity finishes, so this exit animation is used instead of the
        // default one.
        overridePendingTransition(R.anim.nothing, R.anim.push_chat_pic_out);
    }

    /**
     * Keeps its own list; setDatas replaces the contents and notifies the pager.
     */
    private class GalleryPageAdapter extends PagerAdapter {
        private List<ChatMessage> datas = new ArrayList<ChatMessage>();

        public void setDatas(List<ChatMessage> datas_) {
            datas.clear();
            datas.addAll(datas_);
            IMGalleryActivity.GalleryPageAdapter.this.notifyDataSetChanged();
        }

        public ChatMessage getImgDescr(int poiDex) {
            return datas.get(poiDex);
        }

        @SuppressWarnings("deprecation")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View main = null;
            int viewId = R.layout.view_page_gallery_item;
            // Inflated without attaching and then added explicitly; the returned view is the page
            // key matched by identity in isViewFromObject.
            main = LayoutInflater.from(container.getContext()).inflate(viewId, container, false);
            PhotoView imageView = (PhotoView) main.findViewById(R.id.img);
            String url = datas.get(position).getUrl();
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(main, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // A tap on the photo closes the gallery the same way as the back button.
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    containerView.setVisibility(View.GONE);
                    onBackPressed();
                }
            });
            GlideLoader.LoderGalleryImage(getApplication(), url, imageView);
            return main;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Returns the user cached under "user_info", or a new empty UserInfo when the cache holds
     * nothing, so the caller always gets an object.
     */
    public UserInfo getUserInfo() {
        Object cacheObj = MsgCache.get(MyApplication.getInstance()).getAsObject("user_info");
        if (!CommonUtil.isBlank(cacheObj)) {
            return (UserInfo) cacheObj;
        } else {
            return new UserInfo();
        }
    }
}
