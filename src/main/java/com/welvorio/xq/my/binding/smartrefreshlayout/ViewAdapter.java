/*
 * Binds a SmartRefreshLayout's pull-to-refresh and load-more gestures to BindingCommand objects
 * supplied through layout attributes. Each gesture's listener runs its own command when that
 * gesture fires.
 */
package com.welvorio.xq.my.binding.smartrefreshlayout;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnLoadMoreListener;
import com.landerio.mla.view.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * With requireAll = false a layout may set only one attribute, and the missing command arrives as
 * null. Both listeners are still installed either way.
 */
public class ViewAdapter {

    /**
     * 上拉加载和下拉加载
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout smartRefreshLayout,
                                                   final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // A null refresh command turns the pull-down callback into a no-op.
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A null load-more command does the same for load-more, so setting only
                // onRefreshCommand leaves that gesture doing nothing.
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
