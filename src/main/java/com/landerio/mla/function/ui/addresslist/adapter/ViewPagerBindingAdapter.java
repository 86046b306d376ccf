/*
 * Subclasses the binding view-pager adapter and overrides destroyItem.
 */
package com.landerio.mla.function.ui.addresslist.adapter;

import android.view.ViewGroup;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class ViewPagerBindingAdapter extends BindingViewPagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page exactly as the parent adapter does.
        super.destroyItem(container, position, object);
    }
}
