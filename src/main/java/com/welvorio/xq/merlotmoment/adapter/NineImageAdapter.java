/*
 * Supplies a nine-grid layout with one inflated image cell per URL in the list given to the
 * constructor, and fills each cell by loading that URL with Glide, showing the launcher icon until
 * the image arrives.
 */
package com.welvorio.xq.merlotmoment.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landerio.mla.view.ninegridlayout.NineGridAdapter;
import com.welvorio.xq.merlotmoment.R;

import java.util.List;

public class NineImageAdapter extends NineGridAdapter {
    /**
     * Held by reference, so later changes to the caller's list show up on the next count or bind;
     * may be null.
     */
    private List<String> mUrls;

    public NineImageAdapter(List<String> urls) {
        mUrls = urls;
    }

    @Override
    protected View getItemView(ViewGroup parent, int position) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merlotmoment_child, parent, false);
    }

    @Override
    protected void onItemClick(View view, int tag) {
    }

    @Override
    protected void bindView(View view, int position) {
        // The position must be below getItemCount(), or get throws.
        String url = mUrls.get(position);
        ImageView imageView = view.findViewById(R.id.item_merlotmoment_picture_img);
        Log.e("Adapter", url);
        RequestOptions myOption = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher);
        Glide.with(view.getContext())
                .load(url)
                .apply(myOption)
                .into(imageView);
    }

    @Override
    protected int getItemCount() {
        // A null list yields zero cells, so the grid shows nothing instead of failing.
        return mUrls == null ? 0 : mUrls.size();
    }
}
