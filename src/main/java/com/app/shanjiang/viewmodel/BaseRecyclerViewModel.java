package com.app.shanjiang.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.BR;
import com.app.shanjiang.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of a list screen; it owns the RecyclerView's adapter. The rows are {@link #items},
 * each drawn with the item layout given to the constructor, or with the layout set for its
 * position by setSpecialView; footers added with addFooter follow the items. A layout id is also
 * the row's view type. Any change of items or footers redraws the list, so callers only change
 * the lists.
 * <p>
 * A row whose layout is a data-binding layout gets the variables item (its entry of items or its
 * footer model), position (Integer) and viewModel (this view model). A tap on a row goes to
 * onItemClick, a long tap to onItemLongClick.
 */
public abstract class BaseRecyclerViewModel<T, B extends ViewDataBinding> {
    public final ObservableList<T> items = new ObservableArrayList<>();
    private final ObservableList<T> footers = new ObservableArrayList<>();
    private final List<Integer> footerLayoutIds = new ArrayList<>();
    private final SparseIntArray specialViews = new SparseIntArray();
    private final int itemLayoutId;
    private final Adapter adapter = createAdapter();
    private RecyclerView.ItemDecoration itemDecoration;

    public BaseRecyclerViewModel(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        ObservableList.OnListChangedCallback<ObservableList<T>> redraw = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }
        };
        items.addOnListChangedCallback(redraw);
        footers.addOnListChangedCallback(redraw);
    }

    public List<T> getItems() {
        return items;
    }

    public abstract void onItemClick(View view, int position, View itemView, T item);

    /** Returns whether the long tap was used; by default it is not. */
    public boolean onItemLongClick(int position, View itemView, T item) {
        return false;
    }

    /** The divider drawn between rows; takes effect when the list is bound. */
    public void setItemDecoration(RecycleViewDivider divider) {
        itemDecoration = divider;
    }

    /** Draws the row at this adapter position with layoutId instead of the item layout. */
    public void setSpecialView(int position, int layoutId) {
        specialViews.put(position, layoutId);
    }

    /** Adds a row after the items, drawn with layoutId and bound to model. */
    public void addFooter(int layoutId, T model) {
        footerLayoutIds.add(layoutId);
        footers.add(model);
    }

    public void removeFooters() {
        footerLayoutIds.clear();
        footers.clear();
    }

    /** Called by the screen's binding: shows this view model's rows in the RecyclerView. */
    public void bindRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** The list's adapter; a view model whose rows need more than their bindings gives its own. */
    protected Adapter createAdapter() {
        return new Adapter();
    }

    private T rowModel(int position) {
        return position < items.size() ? items.get(position) : footers.get(position - items.size());
    }

    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items.size() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < items.size()) {
                return specialViews.get(position, itemLayoutId);
            }
            return footerLayoutIds.get(position - items.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            View itemView = binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
            };
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position >= 0 && position < items.size()) {
                        onItemClick(v, position, holder.itemView, items.get(position));
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    return position >= 0 && position < items.size()
                            && onItemLongClick(position, holder.itemView, items.get(position));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            if (binding != null) {
                binding.setVariable(BR.item, rowModel(position));
                binding.setVariable(BR.position, position);
                binding.setVariable(BR.viewModel, BaseRecyclerViewModel.this);
                binding.executePendingBindings();
            }
        }
    }
}
