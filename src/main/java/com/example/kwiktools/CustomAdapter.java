/*
 * Backs a GridView with two parallel arrays: each tile shows items[position] as text, with
 * logo[position] as the drawable above it. getItem hands back the label, so the click handlers in
 * the screens that use this adapter can branch on the text of the tapped tile.
 */
package com.example.kwiktools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid tiles of an icon over its label. The item of a tile is its label, which the menus compare
 * to decide which screen opens.
 */
public class CustomAdapter extends BaseAdapter {

    Context context;
    String[] items;
    Integer[] logo;

    public CustomAdapter(Context context, String[] items, Integer[] logo) {
        this.context = context;
        this.items = items;
        this.logo = logo;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, and only a null one is inflated; the text and icon
        // below are set every time, so a reused view shows the right tile.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_row_item, parent, false);
        }
        TextView tile = convertView.findViewById(R.id.version);
        tile.setText(items[position]);
        // The zeros mean no drawable on the left, right or bottom; logo needs at least as many
        // entries as items, because getCount counts items alone.
        tile.setCompoundDrawablesWithIntrinsicBounds(0, logo[position], 0, 0);
        return convertView;
    }
}
