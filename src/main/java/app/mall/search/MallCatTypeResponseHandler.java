/*
 * Handles the category-type response: for a non-null, successful bean it passes the bean and the
 * FragmentManager given at construction to initTabAdapter; any other response is ignored.
 */
package app.mall.search;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.app.shanjiang.mall.model.MallCatTypeListBean;
import com.app.shanjiang.mall.viewmodel.MallClassifyViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class MallCatTypeResponseHandler extends FastJsonHttpResponseHandler<MallCatTypeListBean> {

    public final MallClassifyViewModel model;
    /**
     * The FragmentManager is held only so it can be handed to initTabAdapter when the response
     * arrives.
     */
    public final FragmentManager fragmentManager;
    public MallCatTypeResponseHandler(MallClassifyViewModel model, Context context, Class clz, FragmentManager fragmentManager) {
        super(context, clz);
        this.model = model;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, MallCatTypeListBean bean) {
        if (bean != null && bean.success()) {
            // 加载分类
            model.initTabAdapter(bean, fragmentManager);

        }
    }
}
