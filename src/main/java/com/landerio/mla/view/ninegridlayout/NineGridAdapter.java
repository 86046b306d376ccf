package com.landerio.mla.view.ninegridlayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Feeds a nine-picture grid: how many cells, the view of each cell, how it is bound and what a tap on it does.
 */
public abstract class NineGridAdapter {

    protected abstract View getItemView(ViewGroup parent, int position);

    protected abstract void onItemClick(View view, int position);

    protected abstract void bindView(View view, int position);

    protected abstract int getItemCount();
}
