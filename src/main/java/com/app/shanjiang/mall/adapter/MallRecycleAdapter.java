/*
 * Lists a mall template page in a RecyclerView: an optional header at position 0, then one row per
 * template. Each row is a LinearLayout, horizontal by default, rebuilt on bind with a bold title
 * followed by one text per entry. A tap on an entry is routed by its type string to the brand,
 * goods or template listener. The startEnd task is posted to the RecyclerView when the adapter is
 * attached, so it runs after the attach call returns.
 */
package com.app.shanjiang.mall.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallTemplateBean;

import java.util.List;

/**
 * The rows of a mall template page under its banner header: a template's title beside its entries,
 * a tap on which goes to the listener of the entry's type (brand, goods, or any other: template).
 * The startEnd task runs once the list is up.
 */
public class MallRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnBrandItemClickListener {
        void onBrandItemClick(MallBannerBean bean);
    }

    public interface OnGoodsItemClickListener {
        void onGoodsItemClick(MallBannerBean bean);
    }

    public interface OnTemplateItemClickListener {
        void onTemplateItemClick(MallBannerBean bean);
    }

    /**
     * Template rows use type 0, so the header needs only a different value.
     */
    private static final int TYPE_HEADER = 1;
    private final Runnable startEnd;
    private List<MallTemplateBean.Template> items;
    private View header;
    private OnBrandItemClickListener brandListener;
    private OnGoodsItemClickListener goodsListener;
    private OnTemplateItemClickListener templateListener;

    /** The activity and the page's sex are the page's; the rows need neither. */
    public MallRecycleAdapter(Activity activity, Runnable startEnd, List<MallTemplateBean.Template> items, String sex) {
        this.startEnd = startEnd;
        this.items = items;
    }

    public void addHeaderView(View header) {
        this.header = header;
    }

    public void setDatas(List<MallTemplateBean.Template> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnBrandItemClickListener(OnBrandItemClickListener listener) {
        brandListener = listener;
    }

    public void setOnGoodsItemClickListener(OnGoodsItemClickListener listener) {
        goodsListener = listener;
    }

    public void setOnTemplateItemClickListener(OnTemplateItemClickListener listener) {
        templateListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.post(startEnd);
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0, and only while one is set.
        return header != null && position == 0 ? TYPE_HEADER : 0;
    }

    @Override
    public int getItemCount() {
        // Example: three templates plus a header give four items.
        return items.size() + (header == null ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view itself becomes the holder's view, so it can sit in only one holder at a
        // time. Template rows start as an empty LinearLayout that bind fills.
        View view = viewType == TYPE_HEADER ? header : new LinearLayout(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // With a header, position 1 shows template 0.
        MallTemplateBean.Template template = items.get(position - (header == null ? 0 : 1));
        LinearLayout row = (LinearLayout) holder.itemView;
        // Holders are recycled, so the row is cleared first; otherwise old entries would remain
        // next to the new ones.
        row.removeAllViews();
        addText(row, template.title).setTypeface(null, Typeface.BOLD);
        for (final MallBannerBean item : template.items) {
            final String type = item.getString("type");
            addText(row, item.getString("title")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Comparing from the constant means a null type does not throw and goes to the
                    // template listener. All three listeners must be set before a tap, because
                    // they are called without a null check.
                    if ("brand".equals(type)) {
                        brandListener.onBrandItemClick(item);
                    } else if ("goods".equals(type)) {
                        goodsListener.onGoodsItemClick(item);
                    } else {
                        templateListener.onTemplateItemClick(item);
                    }
                }
            });
        }
    }

    /**
     * Appends a padded text to the row and returns it, so the caller can style it or attach a
     * listener.
     */
    private TextView addText(LinearLayout row, String text) {
        TextView view = new TextView(row.getContext());
        view.setPadding(20, 16, 20, 16);
        view.setText(text);
        row.addView(view);
        return view;
    }
}
