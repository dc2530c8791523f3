/*
 * Handles the hot-keyword response: for a non-null, successful bean it fills the model's hot
 * keywords and then loads the guess-you-like goods list; any other response does nothing.
 */
package app.mall.search;

import android.content.Context;

import com.app.shanjiang.mall.model.KeywordListBean;
import com.app.shanjiang.mall.viewmodel.MallHistorySearchViewModel;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class HotKeywordResponseHandler extends FastJsonHttpResponseHandler<KeywordListBean> {
    public final MallHistorySearchViewModel model;
    public HotKeywordResponseHandler(MallHistorySearchViewModel model, Context context, Class clz) {
        super(context, clz);

        this.model = model;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, KeywordListBean bean) {
        // The goods list loads only after a successful keyword response, so a failed keyword
        // request skips it as well.
        if (bean != null && bean.success()) {
            // 初始化热搜词
            model.initHotKeywordDatas(bean.getKeywords());

            // 加载猜你喜欢的商品列表
            model.loadGuessLikeGoodsData();
        }
    }
}
