package com.veltera.im.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A-Z index beside the contact list of the group screens (members to pick); works as Sidebar.
 */
public class GroupSidebar extends Sidebar {

    public GroupSidebar(Context context) {
        super(context);
    }

    public GroupSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
