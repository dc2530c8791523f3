/*
 * Feeds a gallery that scrolls banners without end. It reports a near-unbounded count and folds
 * each position back onto the banner list by remainder. When no view is recycled it creates a
 * cropped, full-size ImageView, then loads the banner's image URL into it.
 */
package com.app.shanjiang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.app.shanjiang.tool.ImageManager2;

import java.util.List;

/**
 * The pictures of a banner gallery, repeated without end: gallery position p shows banner
 * p % count (getPosition), each loaded by ImageManager2 from its "imgUrl".
 */
public class BannerAdapter extends BaseAdapter {
    private final List<JSONObject> banners;

    public BannerAdapter(List<JSONObject> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // An empty list gives 0 rows, which also keeps getPosition from dividing by zero.
        return banners.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Folds a gallery position onto a banner index: position 7 with 3 banners gives 7 % 3 = 1.
     */
    public int getPosition(int position) {
        return position % banners.size();
    }

    @Override
    public JSONObject getItem(int position) {
        return banners.get(getPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ImageManager2.from(parent.getContext()).displayImage(view, getItem(position).getString("imgUrl"));
        return view;
    }
}
