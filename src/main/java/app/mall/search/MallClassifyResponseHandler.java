/*
 * Turns a classify response into list rows on MallClassifyListViewModel. transformationData
 * flattens the bean into MallClassifyTransBean items, and each item's type picks a special layout
 * at its index. The items are then appended, and a ClassifyListUpdateTask is queued on the UI
 * thread to set up the adapter.
 */
package app.mall.search;

import android.content.Context;

import com.app.shanjiang.R;
import com.app.shanjiang.mall.model.MallClassifyBean;
import com.app.shanjiang.mall.model.MallClassifyTransBean;
import com.app.shanjiang.mall.viewmodel.MallClassifyListViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.ui.ThreadUtil;

import java.util.List;

import org.apache.http.Header;

public class MallClassifyResponseHandler extends FastJsonHttpResponseHandler<MallClassifyBean> {
    public final MallClassifyListViewModel model;
    public MallClassifyResponseHandler(MallClassifyListViewModel model, Context context, Class clz) {
        super(context, clz);
        this.model = model;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, MallClassifyBean bean) {
        if (bean != null && bean.success()) {
            model.endLoading();
            List items = model.transformationData(bean);
            int size = items.size();
            // Index i counts from the start of this batch. For example, types TITLE, another type
            // and BRAND at indexes 0, 1 and 2 register layout_classify_nav at 0 and
            // layout_classify_brand at 2, and index 1 gets no special layout.
            for(int i = 0; i< size; i++){
                MallClassifyTransBean item = (MallClassifyTransBean) items.get(i);
                if(item.getType() == MallClassifyListViewModel.MallClassifyType.TITLE.getId()){
                    model.setSpecialView(i, R.layout.layout_classify_nav);
                }else if(item.getType() == MallClassifyListViewModel.MallClassifyType.CAT_TYPE.getId()){
                    model.setSpecialView(i, R.layout.layout_classify_cat_type);
                }else if(item.getType() == MallClassifyListViewModel.MallClassifyType.BRAND.getId()){
                    model.setSpecialView(i, R.layout.layout_classify_brand);
                }
            }
            model.items.addAll(items);
            ThreadUtil.runInUIThread(new ClassifyListUpdateTask(this));
        }
    }
}
