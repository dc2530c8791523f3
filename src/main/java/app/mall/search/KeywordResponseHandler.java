/*
 * Only a non-null, successful response touches the list; a null or failed response keeps the
 * earlier keywords in model.items.
 */
package app.mall.search;

import android.content.Context;

import com.app.shanjiang.mall.model.KeywordListBean;
import com.app.shanjiang.mall.viewmodel.KeywordViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * Puts the keywords in the model in place of the earlier ones.
 */
public class KeywordResponseHandler extends FastJsonHttpResponseHandler<KeywordListBean> {
    public final KeywordViewModel model;
    public KeywordResponseHandler(KeywordViewModel model, Context context, Class clz) {
        super(context, clz);

        this.model = model;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, KeywordListBean bean) {
        if (bean != null && bean.success()) {
            // Clearing before adding replaces the list instead of appending to it, so a successful
            // response with an empty keyword list leaves the list empty.
            model.items.clear();
            model.items.addAll(bean.getKeywords());
        }
    }
}
