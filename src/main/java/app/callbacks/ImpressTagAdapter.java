/*
 * Supplies one tag view per CatTypeModel to a flow layout for ReleaseSingleActivity. Each call
 * inflates a fresh TextView, picks its background by whether the model is chosen, sets the text
 * colour and shows the impress name.
 */
package app.callbacks;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.ReleaseSingleActivity;
import com.app.shanjiang.order.model.CatTypeModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ImpressTagAdapter extends TagAdapter<CatTypeModel> {

    public final ReleaseSingleActivity activity;

    public ImpressTagAdapter(ReleaseSingleActivity activity, List<CatTypeModel> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CatTypeModel t) {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params and leaves adding it to the flow layout.
        TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_impress, parent, false);
        if (t.isChoose()){
            view.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_red_corner15));
            view.setTextColor(ContextCompat.getColor(activity,R.color.color_3d4350));
        }else {
            view.setTextColor(ContextCompat.getColor(activity,R.color.color_3d4350));
            view.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_color_f8_corner15));
        }
        view.setText(t.getImpressName());
        return view;
    }
}
