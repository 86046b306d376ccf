// Stand-in for Banner 1.x (com.youth.banner), which no registry serves (2.x is served but lacks loader.ImageLoader);
// written from the app's calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one of the banner's images (path: an element of the list given to setImages) in the
 * banner's ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
