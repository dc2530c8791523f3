package com.app.shanjiang.listener;

import android.view.View;

/**
 * A tap on a view inside a list row, with the row's model.
 */
public interface OnViewItemClickListener<T> {
    void onItemViewClick(View view, T item);
}
