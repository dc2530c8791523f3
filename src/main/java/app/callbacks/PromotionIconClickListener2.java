/*
 * When clicked, opens PromotionDetailActivity for the icon bean's promotion id, passing an empty
 * string as the last argument. It does nothing when the id is null or empty.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.app.shanjiang.main.GoodsFragment;
import com.app.shanjiang.main.PromotionDetailActivity;

public class PromotionIconClickListener2 implements View.OnClickListener {

    public final GoodsFragment fragment;
    public final GoodsFragment.IconBean bean;

    public PromotionIconClickListener2(GoodsFragment fragment, GoodsFragment.IconBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(bean.getPromotionId())) {
            PromotionDetailActivity.start(fragment.getActivity(), bean.getPromotionId(), "");
        }
    }
}
