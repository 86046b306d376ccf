// Stand-in for Banner 1.x (com.youth.banner), which no registry serves (2.x is served but lacks loader.ImageLoader);
// written from the app's calls.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images: setImages gives the images, setImageLoader the ImageLoader that draws each
 * into its page, setOnBannerListener what a tap on a page does. With isAutoPlay(true) the pages
 * move on every setDelayTime milliseconds (wrapping round) while the banner is on screen. No page
 * shows before start(); after it, the pages are rebuilt whenever the images or the loader change.
 */
public class Banner extends FrameLayout {

    private static final int DEFAULT_DELAY = 2000;

    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int delayTime = DEFAULT_DELAY;
    /**
     * Auto-play starts off here, while Banner 1.x plays automatically by default, so a caller that
     * never calls isAutoPlay(true) gets pages that stay still in this stub.
     */
    private boolean autoPlay;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        // Only the pager is added, so no indicator dots or titles are drawn, unlike Banner 1.x,
        // whose default style shows a circle indicator.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new ImagesAdapter());
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        refresh();
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        refresh();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        schedule();
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
        return this;
    }

    public Banner start() {
        started = true;
        refresh();
        return this;
    }

    private void refresh() {
        pager.getAdapter().notifyDataSetChanged();
        if (pager.getCurrentItem() >= images.size()) {
            pager.setCurrentItem(0, false);
        }
        schedule();
    }

    private void schedule() {
        removeCallbacks(next);
        if (autoPlay && delayTime > 0 && images.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return !started || imageLoader == null ? 0 : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), images.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt whenever the images or the loader change.
            return POSITION_NONE;
        }
    }
}
