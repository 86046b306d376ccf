/*
 * Puts caller-made views into the pager as the page objects themselves. On each call to
 * instantiateItem the view is moved into the pager and given a click listener for its position.
 * getItemPosition always reports POSITION_NONE, so after setmData every page is dropped and built
 * again from the new list.
 */
package com.welvorio.xq.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages made of ready views. A tap on a page is reported with its position; setmData replaces the
 * pages and redraws them all.
 */
public class BaseViewPagerAdapter<T extends View> extends PagerAdapter {

    private List<T> mData;
    private ItemClickListener itemClickListener;

    public BaseViewPagerAdapter(List<T> mData) {
        this.mData = mData;
    }

    public void setmData(List<T> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, so the match is by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        T view = mData.get(position);
        // A view still attached to another parent is detached first, since Android refuses to add
        // a view that already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        // The listener is read at tap time, so one set later with setItemClickListener also
        // applies to pages already shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(v, position);
                }
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view, and the caller's list keeps it for reuse.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treating every page as gone makes notifyDataSetChanged rebuild all pages.
        return POSITION_NONE;
    }

    public interface ItemClickListener {
        void onClick(View v, int position);
    }
}
