/*
 * Turns a successful brand-list response into the fragment's alphabetical sticky list. Each
 * returned brand becomes a SortModel; the fragment fills in its sorting data and sorts the list
 * with its pinyin comparator; then a new adapter and side index bar are installed. Results go
 * straight into the fragment's public fields, which BrandItemClickListener later reads. Tapping
 * the network-error view retries through the fragment's loadBrandData.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.main.BrandWallFragment;
import com.app.shanjiang.model.AllBrandResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.sortview.SideBarEntity;
import com.app.shanjiang.sortview.SortModel;
import com.app.shanjiang.stickylistview.StickyLvAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

public class BrandListResponseHandler extends FastJsonHttpResponseHandler<AllBrandResponce> {
    public final BrandWallFragment fragment;

    public BrandListResponseHandler(BrandWallFragment fragment, Context context, Class clazz, View netErrorView) {
        super(context, clazz, netErrorView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, AllBrandResponce object) {
        // A null or unsuccessful response changes nothing, so the previous list and adapter stay
        // in place.
        if (object != null && object.success()) {
            // bList is replaced rather than appended to, so a retry does not duplicate brands.
            fragment.bList = new ArrayList<>();
            for (int i = 0; i < object.getData().size(); i++) {
                AllBrandResponce.AllBrandData allBrandData = object.getData().get(i);
                SortModel sortModel = new SortModel();
                sortModel.setId(allBrandData.getBrandId());
                sortModel.setName(allBrandData.getBrandName());
                sortModel.setBrandIcon(allBrandData.getBrandIcon());
                fragment.bList.add(sortModel);
            }

            fragment.SourceDateList = fragment.filledData(fragment.bList);
            // 根据a-z进行排序
            Collections.sort(fragment.SourceDateList, fragment.pinyinComparator);

            // The sorted data is stored even when the fragment has no activity; only the view
            // work, which needs an activity context, is skipped.
            if (fragment.getActivity() == null) {
                return;
            }

            fragment.stickyLvAdapter = new StickyLvAdapter(fragment.getActivity(), fragment.SourceDateList);
            fragment.sortListView.setAdapter(fragment.stickyLvAdapter);

            List<SideBarEntity> mSideBarEntityList = fragment.stickyLvAdapter.getSideBarList();
            // Side bar sections are taken from the new adapter, so the index matches the sorted
            // list just installed.
            fragment.sideBar.updadeData(mSideBarEntityList);
            fragment.sideBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailureClick() {
        fragment.loadBrandData();
    }
}
