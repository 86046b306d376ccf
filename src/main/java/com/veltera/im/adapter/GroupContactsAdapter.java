package com.veltera.im.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.veltera.baseim.model.UserInfo;
import com.veltera.im.R;

import java.util.List;

/**
 * The contact list of the screens that pick friends or groups (new group, forwarding): as
 * ContactsAdapter, with a check mark that shows whether each one is ticked (check == 2); without
 * check marks when showCheck is false (opening one group).
 */
public class GroupContactsAdapter extends ContactsAdapter {

    private final boolean showCheck;

    public GroupContactsAdapter(Context context, List<UserInfo> datas) {
        this(context, datas, true);
    }

    public GroupContactsAdapter(Context context, List<UserInfo> datas, boolean showCheck) {
        super(context, datas);
        this.showCheck = showCheck;
    }

    @Override
    protected void bindCheck(View convertView, UserInfo user) {
        ImageView check = convertView.findViewById(R.id.icon);
        check.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        check.setImageResource(user.check == 2 ? R.drawable.ic_square_select_green : R.drawable.ic_square_normal_gray);
    }
}
