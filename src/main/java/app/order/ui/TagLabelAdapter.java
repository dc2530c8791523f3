/*
 * Supplies the tag labels for an order item's FlowLayout. Each CatTypeModel is inflated into its
 * own TextView showing its impress name, styled red when its flag is set and gray otherwise.
 */
package app.order.ui;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.order.fragment.ShowOrderFragment;
import com.app.shanjiang.order.model.CatTypeModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagLabelAdapter extends TagAdapter<CatTypeModel> {
    public final ShowOrderFragment.OrderItemAdapter adapter;

    public TagLabelAdapter(ShowOrderFragment.OrderItemAdapter adapter, List datas) {
        super(datas);
        this.adapter = adapter;
    }

    @Override
    public View getView(FlowLayout parent, int position, CatTypeModel t) {
        // Passing the parent with attachToRoot false gives the view layout parameters from the
        // FlowLayout while leaving the FlowLayout to add it.
        TextView tv = (TextView) LayoutInflater.from(adapter.fragment.getActivity()).inflate(R.layout.tv_order_tag_label,
                parent, false);
        tv.setText(t.getImpressName());
        // Colors are resolved through the fragment's context and drawables through its activity,
        // so the fragment must still be attached when labels are built.
        if (t.getFlag()) {
            tv.setTextColor(ContextCompat.getColor(adapter.fragment.getContext(), R.color.red_send));
            tv.setBackground(ContextCompat.getDrawable(adapter.fragment.getActivity(), R.drawable.bg_red_order_tag_label));
        } else {
            tv.setTextColor(ContextCompat.getColor(adapter.fragment.getContext(), R.color.gray_666));
            tv.setBackground(ContextCompat.getDrawable(adapter.fragment.getActivity(), R.drawable.bg_gray_order_tag_label));

        }
        return tv;
    }
}
