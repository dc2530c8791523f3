/*
 * Builds one TextView for each saved keyword in the history tag layout; the view shows the keyword
 * text and keeps the bean as its tag.
 */
package app.mall.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.dao.CbdKeyword;
import com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HistoryKeywordTagAdapter extends TagAdapter<CbdKeyword> {
    public final MallHistorySearchViewModel model;
    public final LayoutInflater inflater;
    public HistoryKeywordTagAdapter(MallHistorySearchViewModel model, List datas, LayoutInflater inflater) {
        super(datas);
        this.model = model;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, CbdKeyword bean) {
        // Passing the flow layout as parent with attachToRoot false gives the view the parent's
        // layout params but leaves attaching to the TagFlowLayout. The layout's root must be a
        // TextView, or this cast fails.
        TextView view = (TextView) inflater.inflate(R.layout.search_history_keyword_item, model.binding.headKeywordLayout.keywordFlowlayout, false);
        view.setTag(bean);
        view.setText(bean.getKeyword());
        return view;
    }
}
