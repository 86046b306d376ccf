package com.welvorio.xq.merlotmoment.view;

/**
 * One entry of a TitlePopupWindow: the text it shows.
 */
public class ActionItem {
    public CharSequence mTitle;
}
