/*
 * Lists brands that are expected to be grouped by letter. A section starts at the first row
 * carrying that letter, found by a linear scan. That first index decides which rows show a letter
 * header and which letters are passed to the side bar. getPositionForSection lets a side bar click
 * be turned into a row position.
 */
package com.app.shanjiang.stickylistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.sortview.SideBarEntity;
import com.app.shanjiang.sortview.SortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand wall's rows, sorted by letter; the first row of a letter shows the letter above it.
 */
public class StickyLvAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list is kept by reference; the adapter does not copy it.
     */
    private final List<SortModel> list;

    public StickyLvAdapter(Context context, List<SortModel> list) {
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
        // Row ids are just positions, so they change whenever the list is reordered.
        return position;
    }

    /** The first position of the letter's section, or -1. */
    public int getPositionForSection(String letter) {
        for (int i = 0; i < list.size(); i++) {
            // Every model needs a non-null sort letter, since equals is called on it.
            if (list.get(i).getSortLetters().equals(letter)) return i;
        }
        return -1;
    }

    public List<SideBarEntity> getSideBarList() {
        List<SideBarEntity> letters = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A letter is added only at its first row, so letters A, A, B, A give the side bar A,
            // B. Each row triggers a fresh scan, so the cost grows with the square of the list
            // size.
            if (getPositionForSection(list.get(i).getSortLetters()) == i) letters.add(new SideBarEntity(list.get(i).getSortLetters()));
        }
        return letters;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        SortModel model = list.get(position);
        TextView letter = new TextView(context);
        letter.setText(model.getSortLetters());
        letter.setBackgroundColor(0xFFEEEEEE);
        // For letters A, A, B the header shows at rows 0 and 2 and is hidden at row 1.
        letter.setVisibility(getPositionForSection(model.getSortLetters()) == position ? View.VISIBLE : View.GONE);
        row.addView(letter);
        TextView name = new TextView(context);
        name.setText(model.getName());
        name.setPadding(24, 24, 0, 24);
        row.addView(name);
        return row;
    }
}
