/*
 * Feeds a list of AndroidPOJO items to an AdapterView, showing each item's version in a row
 * inflated from listview_row_item. Rows are recycled through convertView, with a Holder kept in
 * the view's tag, so each row's TextView is looked up only when the row is first inflated.
 */
package com.example.kwiktools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapterdb extends BaseAdapter {

    // Declare Variables
    Context context;
    LayoutInflater inflater;
    ArrayList<AndroidPOJO> model;

    public CustomAdapterdb(Context context, ArrayList<AndroidPOJO> androidArrayList) {
        super();

        inflater = LayoutInflater.from(context);
        this.context = context;
        // Keeps the caller's list itself, so later changes to that list are what getCount and
        // getView see.
        this.model = androidArrayList;
    }

    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.listview_row_item, parent, false);

            holder.version = convertView.findViewById(R.id.version);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Set on every call, for new and recycled rows alike, so a reused row never keeps the
        // previous item's text.
        holder.version.setText(model.get(position).getVersion());


        return convertView;
    }

    public class Holder {
        TextView version;
    }

}
