/*
 * Binds rows of MallClassifyListViewModel's items list into holders made by that model's inner
 * Adapter base, reading the shared list again at each bind. Each row's label is its item name.
 * Only category-type items get a tap handler, which passes the item's catType to the listener
 * given to setCatTypeOnClickListener.
 */
package com.app.shanjiang.mall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.mall.model.MallClassifyTransBean;
import com.app.shanjiang.mall.viewmodel.MallClassifyListViewModel;

/**
 * The mall classify list's rows: titles, sub-categories (a tap goes to the listener) and brands.
 */
public class ClassifyAdapter extends MallClassifyListViewModel.Adapter {

    public interface CatTypeOnClickListener {
        void onClick(View view, MallCatTypeBean bean);
    }

    private final MallClassifyListViewModel model;
    private CatTypeOnClickListener catTypeOnClickListener;

    public ClassifyAdapter(MallClassifyListViewModel model) {
        // Adapter is a non-static inner class of the view model, so its constructor needs model as
        // the enclosing instance.
        model.super();
        this.model = model;
    }

    /** Redraws the rows once the list's items are in. */
    public void startTime(long startEnd) {
        notifyDataSetChanged();
    }

    public void setCatTypeOnClickListener(CatTypeOnClickListener listener) {
        catTypeOnClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MallClassifyTransBean item = model.items.get(position);
        View row = holder.itemView;
        // A row is either a TextView itself or a group whose child at index 1 holds the label.
        TextView text = (TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(1));
        text.setText(item.name);
        // The listener is read at tap time, so a listener set later still takes effect, and with
        // none set the tap does nothing.
        if (item.type == MallClassifyListViewModel.MallClassifyType.CAT_TYPE.getId()) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (catTypeOnClickListener != null) catTypeOnClickListener.onClick(v, item.catType);
                }
            });
        }
    }
}
