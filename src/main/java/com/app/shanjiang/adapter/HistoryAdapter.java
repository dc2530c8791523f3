/*
 * Shows the browsing history's goods from the caller's list, one row per goods with its name and
 * price. Rows are reused when the ListView recycles them and refilled on each bind. Row ids are
 * simply positions.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.HistoryData;

import java.util.List;

/**
 * The browsing history's rows: each goods' name and price.
 */
public class HistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<HistoryData.HistoryGoods> list;

    public HistoryAdapter(Context context, List<HistoryData.HistoryGoods> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        // A recycled row is refilled in place, so both text fields are set every time to avoid
        // showing the previous goods.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_look_history, parent, false);
        HistoryData.HistoryGoods goods = list.get(position);
        ((TextView) row.findViewById(R.id.history_name)).setText(goods.name);
        ((TextView) row.findViewById(R.id.history_price)).setText(goods.price);
        return row;
    }
}
