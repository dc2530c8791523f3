/*
 * Refills each row, recycled or new, from the caller's favourites list on every getView. The empty
 * layout and the manage button change only inside notifyDataSetChanged, so a list change shows
 * there only after that call. The delete button defers to the hosting list's long-click listener,
 * so removing and confirming happen wherever that listener is set.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.data.FavData;

import java.util.List;

/**
 * The older favourites page's rows: name, price and state; in manage mode (setIsRecyleBack) each
 * row shows a delete button that asks, as a long press does, before removing it. An empty list
 * shows the empty layout and hides the manage button.
 */
public class FavAdapter extends BaseAdapter {
    private final Context context;
    private final List<FavData> list;
    private final View textNoLayout;
    private final View textManage;
    private boolean recyleBack;

    public FavAdapter(Context context, List<FavData> list, View textNoLayout, View textManage) {
        this.context = context;
        this.list = list;
        this.textNoLayout = textNoLayout;
        this.textManage = textManage;
    }

    /**
     * Read only in getView, so the delete buttons switch when rows are next bound.
     */
    public void setIsRecyleBack(boolean recyleBack) {
        this.recyleBack = recyleBack;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the base call so the empty state matches the list the rows are drawn from.
        textNoLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        textManage.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        super.notifyDataSetChanged();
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.favorite_list_goods_item, parent, false);
        FavData data = list.get(position);
        ((TextView) row.findViewById(R.id.goods_name)).setText(data.good_name);
        ((TextView) row.findViewById(R.id.goods_price)).setText(data.price);
        ((TextView) row.findViewById(R.id.goods_state)).setText(data.status_text);
        View delete = row.findViewById(R.id.goods_delete);
        delete.setVisibility(recyleBack ? View.VISIBLE : View.GONE);
        // A new listener on each bind captures this row's position, so a recycled row deletes the
        // item it now shows.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdapterView<?> listView = (AdapterView<?>) parent;
                // Requires parent to be the AdapterView with a long-click listener set; the
                // position doubles as the id, matching getItemId.
                listView.getOnItemLongClickListener().onItemLongClick(listView, row, position, position);
            }
        });
        return row;
    }
}
