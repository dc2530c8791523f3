/*
 * Network observer bound to FavorBrandFragment whose success callback is empty, so a successful
 * BaseBean response changes nothing on screen; the context goes to CommonObserver.
 */
package app.callbacks;

import android.content.Context;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.FavorBrandFragment;
import com.app.shanjiang.model.BaseBean;

public class FavorBrandObserver extends CommonObserver<BaseBean> {

    public final FavorBrandFragment fragment;

    public FavorBrandObserver(FavorBrandFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
    }
}
