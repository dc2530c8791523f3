/*
 * Adapter for a dropdown ListView of DropdownItemBean names. The row at selectPosition is coloured
 * primary_orange and every other row primary_text_color, and setSelectPostion moves the mark and
 * redraws. toggle shows a hidden dropdown at once and fades a visible one out over 200 ms; the
 * caller's animation listener then hides it.
 */
package com.app.shanjiang.mall.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.DropdownItemBean;

import java.util.List;

/**
 * The rows of a sort dropdown; the chosen one is drawn in the accent colour.
 */
public class MenuListAdapter extends BaseAdapter {
    private final Context context;
    private final List<DropdownItemBean> items;
    /**
     * Starts at 0, so the first row is marked until another is chosen.
     */
    private int selectPosition;

    public MenuListAdapter(Context context, List<DropdownItemBean> items) {
        this.context = context;
        this.items = items;
    }

    /** Opens a dropdown, or closes it with a fade, after which the listener hides it. */
    public static void toggle(ListView dropdown, Animation.AnimationListener closed) {
        if (dropdown.getVisibility() == View.VISIBLE) {
            Animation fade = new AlphaAnimation(1f, 0f);
            fade.setDuration(200);
            fade.setAnimationListener(closed);
            // The fade alone leaves the view VISIBLE, so the listener must hide it, or the next
            // toggle would fade it again instead of opening it.
            dropdown.startAnimation(fade);
        } else {
            // Opening has no animation.
            dropdown.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectPostion(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DropdownItemBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are cast straight back to TextView, which works because
        // simple_list_item_1's root is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(items.get(position).name);
        // The colour is set on every bind, so a recycled row never keeps the previous mark.
        view.setTextColor(ContextCompat.getColor(context,
                position == selectPosition ? R.color.primary_orange : R.color.primary_text_color));
        return view;
    }
}
