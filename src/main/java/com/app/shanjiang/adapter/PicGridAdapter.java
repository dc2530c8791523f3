/*
 * Turns a list of photo paths into grid cells, adding an empty-string marker for an add cell when
 * adding is on and fewer than six photos exist. myNotifyDataSetChanged rebuilds the cells from
 * scratch and refreshes the grid. getView draws the marker as add-photo text and any other path as
 * an image loaded through APIManager.
 */
package com.app.shanjiang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.net.APIManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The review's photo grid: the chosen photos, then an add cell while fewer than six are chosen.
 */
public class PicGridAdapter extends BaseAdapter {
    private final Context context;
    /** The cells: the photo paths, then "" for the add cell. */
    public final List<String> cells = new ArrayList<>();
    private final boolean adding;

    public PicGridAdapter(Context context, List<String> paths) {
        this(context, paths, true);
    }

    /** With adding false, only the pictures (a post's). */
    public PicGridAdapter(Context context, List<String> paths, boolean adding) {
        this.context = context;
        this.adding = adding;
        myNotifyDataSetChanged(paths);
    }

    public void myNotifyDataSetChanged(List<String> paths) {
        cells.clear();
        cells.addAll(paths);
        // 4 photos give 5 cells with the add cell last; 6 or more photos give no add cell.
        if (adding && cells.size() < 6) {
            cells.add("");
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are built fresh each time and convertView is ignored; an empty path in the input
        // would also be drawn as an add cell.
        if (cells.get(position).isEmpty()) {
            TextView add = new TextView(context);
            add.setText(R.string.add_photo);
            return add;
        }
        ImageView image = new ImageView(context);
        image.setId(R.id.img_item);
        image.setMinimumHeight(200);
        APIManager.loadUrlImage(cells.get(position), image);
        return image;
    }
}
