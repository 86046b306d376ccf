package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for the PagerBottomTabStrip library (not served by any registry): told when a tab of
 * the bottom bar is picked (index, and the one picked before) or picked again.
 */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
