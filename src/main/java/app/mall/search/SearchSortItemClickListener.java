/*
 * Applies a sort option picked from the dropdown to SearchDataViewModel in the same steps as
 * ClassifySortItemClickListener. setDropDownVisibiliy runs first, even for a null item. For a
 * non-null item, its id becomes sortType, its short name goes on the tab, position i is marked in
 * the MenuListAdapter and a refresh starts.
 */
package app.mall.search;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.mall.adapter.MenuListAdapter;
import com.app.shanjiang.mall.model.DropdownItemBean;
import com.app.shanjiang.mall.viewmodel.SearchDataViewModel;

public class SearchSortItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchDataViewModel model;
    public SearchSortItemClickListener(SearchDataViewModel viewModel) {
        this.model = viewModel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        model.setDropDownVisibiliy();
        DropdownItemBean bean = (DropdownItemBean) adapterView.getAdapter().getItem(i);
        if (bean != null) {
            model.sortType = bean.getId();
            model.setDropdownTabText(bean.getShortName());
            MenuListAdapter adapter = (MenuListAdapter) adapterView.getAdapter();
            adapter.setSelectPostion(i);
            model.beginRefreshing();
        }
    }
}
