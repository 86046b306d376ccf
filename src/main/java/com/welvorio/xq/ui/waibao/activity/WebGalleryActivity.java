/*
 * Pages through a list of image addresses with one zoomable view per page. onCreate reads the list
 * and the start index from the extras. The adapter builds and drops page views as the pager asks,
 * and showPage keeps the header in step with the selected page.
 */
package com.welvorio.xq.ui.waibao.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvorio.xq.base.R;
import com.welvorio.xq.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows pictures full screen, one page each, zoomable. Its callers put the picture list as the one element of the
 * "data" list and the picture to open first as "index"; the header shows "current/total".
 */
public class WebGalleryActivity extends AppCompatActivity {
    private final List<String> images = new ArrayList<>();
    private TextView pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_gallery);
        Bundle extras = getIntent().getExtras();
        int index = 0;
        if (extras != null) {
            ArrayList<?> data = extras.getParcelableArrayList("data");
            // Only the first element is read, and only if it is a List; anything else leaves the
            // gallery empty.
            if (data != null && !data.isEmpty() && data.get(0) instanceof List) {
                for (Object image : (List<?>) data.get(0)) {
                    // Elements become strings through String.valueOf, so a null element turns into
                    // "null".
                    images.add(String.valueOf(image));
                }
            }
            index = extras.getInt("index", 0);
        }
        pageCount = findViewById(R.id.page_count);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager pager = findViewById(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its PhotoView, as instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                GlideLoader.LoderGalleryImage(WebGalleryActivity.this, images.get(position), photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The pager destroys pages it no longer keeps near the current one, so only the
                // pages around the current one hold views.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // An index outside the list is ignored, and the pager stays on the first picture.
        if (index >= 0 && index < images.size()) {
            pager.setCurrentItem(index, false);
        }
        // The header is set here because onPageSelected does not fire for a start page that is not
        // changed, such as index 0; e.g. index 2 of 5 pictures shows "3/5", and an empty list
        // shows nothing.
        showPage(pager.getCurrentItem());
    }

    private void showPage(int position) {
        pageCount.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
