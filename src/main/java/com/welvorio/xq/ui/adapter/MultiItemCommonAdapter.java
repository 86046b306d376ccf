package com.welvorio.xq.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A BaseRecyclerAdapter whose rows have several layouts: the ConmonItemType gives each item's view
 * type and the layout inflated for that type.
 */
public abstract class MultiItemCommonAdapter<T> extends BaseRecyclerAdapter<T> {

    protected ConmonItemType<T> mConmonItemType;

    public MultiItemCommonAdapter(Context mContext, List<T> mData, ConmonItemType<T> conmonItemType) {
        super(mContext, -1, mData);
        this.mConmonItemType = conmonItemType;
    }

    @Override
    public int getItemViewType(int position) {
        return mConmonItemType.getItemViewType(position, mData.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflate(parent, mConmonItemType.getLayoutId(viewType)));
    }
}
