package com.welvorio.xq.ui.adapter;

/**
 * Tells a MultiItemCommonAdapter the view type of each item and the row layout of each type.
 */
public interface ConmonItemType<T> {

    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
