/*
 * Lists contacts as rows with a section letter, a name and an avatar, and maps letters to list
 * positions and back. getView, getPositionForSection and getSectionForPosition each fill a missing
 * initial letter through CommonUtil, so any of them may run first. Subclasses override bindCheck
 * to show a check mark, and this class hides it.
 */
package com.veltera.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.R;
import com.veltera.im.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact list: each friend's icon and name (the remark when set) under the letter of its
 * section; the Sidebar finds the sections through SectionIndexer.
 */
public class ContactsAdapter extends BaseAdapter implements SectionIndexer {

    protected final Context context;
    protected List<UserInfo> datas;

    public ContactsAdapter(Context context, List<UserInfo> datas) {
        this.context = context;
        // A null list becomes an empty one, so getCount and the section scans work on it.
        this.datas = datas != null ? datas : new ArrayList<UserInfo>();
    }

    public void setData(List<UserInfo> datas) {
        this.datas = datas != null ? datas : new ArrayList<UserInfo>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public UserInfo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, so every child view is set on each call and nothing carries over from
        // the row's previous user.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact_list, parent, false);
        }
        UserInfo user = getItem(position);
        if (user.getInitialLetter() == null) {
            CommonUtil.setUserInitialLetter(user);
        }
        TextView header = convertView.findViewById(R.id.header);
        // Letters A, A, B give headers on rows 0 and 2, so the list must be ordered by letter or a
        // letter's header appears more than once; group entries never show one.
        boolean first = position == 0 || !user.getInitialLetter().equals(getItem(position - 1).getInitialLetter());
        header.setVisibility(first && !"group".equals(user.type) ? View.VISIBLE : View.GONE);
        header.setText(user.getInitialLetter());
        TextView name = convertView.findViewById(R.id.tv_name);
        // The remark is shown when it is not blank; otherwise the name is shown.
        name.setText(!CommonUtil.isBlank(user.getRemark()) ? user.getRemark() : user.getName());
        ImageView avatar = convertView.findViewById(R.id.iv_avatar);
        GlideLoader.LoderAvatar(context, user.getIcon(), avatar);
        bindCheck(convertView, user);
        return convertView;
    }

    /** The check mark of a list that picks contacts; none here. */
    protected void bindCheck(View convertView, UserInfo user) {
        convertView.findViewById(R.id.icon).setVisibility(View.GONE);
    }

    @Override
    public Object[] getSections() {
        // With no section objects, callers pass the letter's char code itself as the section
        // number.
        return new Object[0];
    }

    /** The first position whose letter is section (a char), or -1. */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan: section 'C' (67) returns the first index whose letter starts with C.
        for (int i = 0; i < datas.size(); i++) {
            UserInfo user = datas.get(i);
            if (user.getInitialLetter() == null) {
                CommonUtil.setUserInitialLetter(user);
            }
            if (user.getInitialLetter().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        UserInfo user = getItem(position);
        if (user.getInitialLetter() == null) {
            CommonUtil.setUserInitialLetter(user);
        }
        // Returns the letter's char code, the same number getPositionForSection takes.
        return user.getInitialLetter().charAt(0);
    }
}
