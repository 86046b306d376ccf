// Stand-in for Banner 1.x (com.youth.banner), which no registry serves (2.x is served but lacks loader.ImageLoader);
// written from the app's calls.
package com.youth.banner.listener;

/**
 * Told which image of the banner was tapped (its position in the image list).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
