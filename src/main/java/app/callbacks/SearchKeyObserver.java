/*
 * Observer for GoodsFragment's default search keyword; a successful reply puts the keyword into
 * tvSearchKey.
 */
package app.callbacks;

import com.app.logreport.http.CustomObserver;
import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.model.HomeSearchKeyBean;

public class SearchKeyObserver extends CustomObserver<HomeSearchKeyBean> {

    public final GoodsFragment fragment;

    public SearchKeyObserver(GoodsFragment fragment) {
        
        this.fragment = fragment;
    }

    @Override
    public void onNext(HomeSearchKeyBean homeSearchKeyBean) {

        // The update is skipped while tvSearchKey is null.
        if (homeSearchKeyBean.success() && fragment.tvSearchKey != null) {
            fragment.tvSearchKey.setText(homeSearchKeyBean.getDefaultKeyword());
        }
    }
}
