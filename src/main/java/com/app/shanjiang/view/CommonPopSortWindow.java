/*
 * Builds the whole popup in the constructor: one padded text row per sort, in list order, stacked
 * in a full-width white column over a translucent dark backdrop. Each row keeps its own index and
 * element for its click. An empty list gives an empty column.
 */
package com.app.shanjiang.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A popup listing sorts, one row each with the text its OnShowDataListener gives; a tap on a row
 * hands the row to the OnPopItemListener and closes the popup.
 */
public class CommonPopSortWindow<T> extends PopupWindow {

    public interface OnPopItemListener<T> {
        void onItemClick(int position, T t);
    }

    public interface OnShowDataListener<T> {
        String getShowData(T t);
    }

    public CommonPopSortWindow(Context context, List<T> sorts, OnShowDataListener<T> showDataListener,
            final OnPopItemListener<T> itemListener) {
        super(context);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < sorts.size(); i++) {
            // These are copied into finals so each row's listener keeps its own index and element
            // rather than the loop's last.
            final int position = i;
            final T sort = sorts.get(i);
            TextView row = new TextView(context);
            row.setText(showDataListener.getShowData(sort));
            row.setTextColor(0xFF333333);
            row.setPadding(40, 30, 40, 30);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs first, so it is called while the popup is still showing.
                    itemListener.onItemClick(position, sort);
                    dismiss();
                }
            });
            rows.addView(row);
        }
        setContentView(rows);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background set together with focusable and outside-touchable lets a touch outside the
        // rows close the popup without calling the item listener.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
