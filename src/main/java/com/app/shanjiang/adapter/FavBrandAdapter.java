/*
 * Lists the fragment's followed-brand entries from the caller's own list, so removals show there
 * too. A row's unfollow button hands its entry to the fragment's dialog. removeBrandSpecailData
 * drops entries by brand id, optionally narrowed to one special type, then refreshes the rows.
 */
package com.app.shanjiang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.FavorBrandFragment;
import com.app.shanjiang.model.FavoriteBrandSpecailBean;

import java.util.Iterator;
import java.util.List;

/**
 * The followed brands: each row shows the brand's name and an unfollow button.
 */
public class FavBrandAdapter extends BaseAdapter {
    private final FavorBrandFragment fragment;
    private final List<FavoriteBrandSpecailBean> datas;

    public FavBrandAdapter(FavorBrandFragment fragment, List<FavoriteBrandSpecailBean> datas) {
        this.fragment = fragment;
        this.datas = datas;
    }

    public List<FavoriteBrandSpecailBean> getDatas() {
        return datas;
    }

    public boolean isDataEmpty() {
        return datas.isEmpty();
    }

    /** Removes every entry of this brand. */
    public void removeBrandSpecailData(String brandId) {
        removeBrandSpecailData(brandId, null);
    }

    /** Removes the entries of this brand and special type (any type when specialType is null). */
    public void removeBrandSpecailData(String brandId, String specialType) {
        // Removing through the iterator lets several matching entries go in one pass. For brand
        // "5" with types A and B, specialType "A" removes only the A entry, while null removes
        // both.
        for (Iterator<FavoriteBrandSpecailBean> it = datas.iterator(); it.hasNext(); ) {
            FavoriteBrandSpecailBean bean = it.next();
            // The type is compared from the argument's side, so an entry with a null type simply
            // doesn't match a non-null specialType.
            if (bean.getBrandId().equals(brandId) && (specialType == null || specialType.equals(bean.getSpecialType()))) {
                it.remove();
            }
        }
        // Notifies even when nothing matched.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favor_brand, parent, false);
        final FavoriteBrandSpecailBean bean = datas.get(position);
        ((TextView) row.findViewById(R.id.brand_name)).setText(bean.getBrandName());
        // A fresh listener on each bind ties the button to the row's current bean, not the one a
        // recycled row held before.
        row.findViewById(R.id.brand_unfollow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showUnfollowDialog(bean);
            }
        });
        return row;
    }
}
