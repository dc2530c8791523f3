/*
 * Builds one text tag per category item for the flow layout and picks the label and colours from
 * the view model's list mode. In the current-goods mode a tag shows the impression name and has
 * three looks: solid primary when chosen, a primary outline when its flag is set, and plain
 * otherwise. In the hot-sale mode it shows the category name, with only the chosen and plain
 * looks. In any other mode the inflated view is returned with no text or styling set.
 */
package app.order.callbacks;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.order.enums.BaskSingleTypeEnum;
import com.app.shanjiang.order.model.CatTypeModel;
import com.app.shanjiang.order.viewmodel.BaskSingleFragmentViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CatTypeTagAdapter extends TagAdapter<CatTypeModel> {

    public final BaskSingleFragmentViewModel viewModel;

    public CatTypeTagAdapter(BaskSingleFragmentViewModel viewModel, List<CatTypeModel> datas) {
        super(datas);
        this.viewModel = viewModel;
    }

    @Override
    public View getView(FlowLayout parent, int position, CatTypeModel catTypeModel) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params and leaves adding it to the flow layout.
        TextView textView = (TextView) LayoutInflater.from(viewModel.mContext).inflate(R.layout.item_cart_type,
                parent, false);
        if (viewModel.mBaskSingleType == BaskSingleTypeEnum.CURRENT_GOODS) {
            textView.setText(catTypeModel.getImpressName());
            // Chosen is checked first, so a chosen tag whose flag is also set still gets the solid
            // look.
            if (catTypeModel.isChoose()) {
                textView.setBackgroundResource(R.drawable.shape_corner_primary_solid_r5);
                textView.setTextColor(ContextCompat.getColor(viewModel.mContext, R.color.white));
            } else {
                if (catTypeModel.getFlag()) {
                    textView.setTextColor(ContextCompat.getColor(viewModel.mContext, R.color.primary_text_color));
                    textView.setBackground(ContextCompat.getDrawable(viewModel.mContext, R.drawable.shape_corner_primary_stroke_r5));
                } else {
                    textView.setTextColor(ContextCompat.getColor(viewModel.mContext, R.color.second_text_color));
                    textView.setBackground(ContextCompat.getDrawable(viewModel.mContext, R.drawable.shape_corner_main_bg_r5));
                }
            }
        } else if (viewModel.mBaskSingleType == BaskSingleTypeEnum.HOT_SALE) {
            textView.setText(catTypeModel.getCatName());
            if (catTypeModel.isChoose()) {
                textView.setBackground(ContextCompat.getDrawable(viewModel.mContext, R.drawable.shape_corner_primary_solid_r5));
                textView.setTextColor(ContextCompat.getColor(viewModel.mContext, R.color.white));
            } else {
                textView.setTextColor(ContextCompat.getColor(viewModel.mContext, R.color.second_text_color));
                textView.setBackground(ContextCompat.getDrawable(viewModel.mContext, R.drawable.shape_corner_main_bg_r5));
            }
        }
        return textView;
    }
}
