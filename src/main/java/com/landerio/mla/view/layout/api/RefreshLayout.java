package com.landerio.mla.view.layout.api;

/**
 * The refresh layout as its listeners see it: they end the pull-down refresh or the load-more
 * that called them once their data is in.
 */
public interface RefreshLayout {

    /**
     * Ends the refresh now: the spinner goes away.
     */
    void finishRefresh();

    /**
     * Ends the refresh after the given delay in milliseconds.
     */
    void finishRefresh(int delayed);

    /**
     * Ends the load-more, so the next pull-up at the end of the content loads again.
     */
    void finishLoadMore();
}
