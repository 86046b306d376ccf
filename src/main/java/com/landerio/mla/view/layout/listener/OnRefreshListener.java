package com.landerio.mla.view.layout.listener;

import com.landerio.mla.view.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content down (or the code calls autoRefresh); the listener
 * reloads and then calls refreshLayout.finishRefresh().
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
