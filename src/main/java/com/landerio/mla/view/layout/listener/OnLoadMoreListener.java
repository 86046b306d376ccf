package com.landerio.mla.view.layout.listener;

import com.landerio.mla.view.layout.api.RefreshLayout;

/**
 * Called when the user pulls up at the end of the content; the listener loads the next page and
 * then calls refreshLayout.finishLoadMore().
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
