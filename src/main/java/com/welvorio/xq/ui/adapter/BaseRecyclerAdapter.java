package com.welvorio.xq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter that inflates one row layout for every item and hands each row to
 * convert: first convert(holder, item), then convert(holder, item, position), so a subclass binds
 * in whichever of the two it needs. setmData replaces the items and redraws the list.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mData;

    public BaseRecyclerAdapter(Context mContext, int mLayoutId, List<T> mData) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mData = mData;
    }

    /**
     * For an adapter made before its context is known: the context comes later through
     * setmContext and the items through setmData.
     */
    public BaseRecyclerAdapter(int mLayoutId) {
        this.mLayoutId = mLayoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflate(parent, mLayoutId));
    }

    protected View inflate(ViewGroup parent, int layoutId) {
        Context context = mContext != null ? mContext : parent.getContext();
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        T item = mData.get(position);
        convert(holder, item);
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public abstract void convert(BaseViewHolder holder, T t);

    public void convert(BaseViewHolder holder, T t, int position) {
    }

    public void setmData(List<T> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public List<T> getmData() {
        return mData;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public Context getmContext() {
        return mContext;
    }
}
