/*
 * Fills an adapter-backed list widget from a list of strings, inflating one row layout per entry
 * and writing that entry's string into the row's text view. setList swaps the backing list and
 * asks the widget to redraw, so callers can replace the data after construction.
 */
package com.welvorio.xq.clock.ui.myclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvorio.xq.clock.R;

import java.util.List;

/**
 * Plain list of names (the rule screen's places and WiFi), one text row each.
 */
public class ClockListAdapter extends BaseAdapter {
    private List<String> list;
    private final Context context;

    public ClockListAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget can be bound before data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the widget offers one; attachToRoot false lets the parent add
        // the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clock_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_clock_list_tv)).setText(list.get(position));
        return convertView;
    }
}
