/*
 * Builds one TextView tag for each KeywordBean; the view shows the bean's name, keeps the bean as
 * its tag and takes the bean's font color when one is given.
 */
package app.mall.search;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.KeywordBean;
import com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class KeywordTagAdapter  extends TagAdapter<KeywordBean> {
    public final MallHistorySearchViewModel model;
    public final LayoutInflater inflater;
    public KeywordTagAdapter(MallHistorySearchViewModel model, List datas, LayoutInflater inflater) {
        super(datas);
        this.model = model;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, KeywordBean bean) {
        TextView view = (TextView) inflater.inflate(R.layout.search_history_keyword_item, model.binding.headKeywordLayout.keywordFlowlayout, false);
        view.setTag(bean);
        view.setText(bean.getName());

        // A null or empty font color keeps the layout's default text color; otherwise
        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on any value it cannot parse.
        if(!TextUtils.isEmpty(bean.getFontColor()))
            view.setTextColor(Color.parseColor(bean.getFontColor()));
        return view;
    }
}
