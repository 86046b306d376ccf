// Stand-in for the cjt2325 camera library (not served by any registry): written from the app's calls.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
