/*
 * Handles the reply to a coupon-receive request for SpecialGoodsFragment. A successful reply marks
 * the fragment's couponBean as received. A failed reply resets the coupon view's background,
 * either to the cached holder's bitmap or to a drawable picked by received state and type. Any
 * non-null reply's message is toasted, and a null reply changes nothing.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.app.shanjiang.R;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.SpecialGoodsFragment;
import com.app.shanjiang.model.BaseBean;
import com.app.shanjiang.util.ToastUtils;

public class CouponReceiveObserver extends CommonObserver<BaseBean> {

    public final SpecialGoodsFragment fragment;
    public final SpecialGoodsFragment.CouponIconHolder couponHolder;

    public CouponReceiveObserver(SpecialGoodsFragment fragment, Context context,SpecialGoodsFragment.CouponIconHolder couponHolder) {
        super(context);
        this.fragment = fragment;
        this.couponHolder = couponHolder;
    }

    @Override
    public void onSuccess(BaseBean response) {
        if(response != null){
            if(!response.success()){
                if(couponHolder != null){
                    fragment.couponView.setBackground(new BitmapDrawable(couponHolder.getBitmap()));
                }else{
                    // With no cached holder there are four cases: received with type 0 gives
                    // coupon_bg_normal_received, and received with any other type gives
                    // coupon_bg_special_received. Not received follows the same type split with
                    // coupon_bg_normal and coupon_bg_special.
                    if(fragment.couponBean.isReceive()){
                        if(fragment.couponBean.getType() == 0){
                            fragment.couponView.setBackground(fragment.getResources().getDrawable(R.drawable.coupon_bg_normal_received));
                        }else{
                            fragment.couponView.setBackground(fragment.getResources().getDrawable(R.drawable.coupon_bg_special_received));
                        }

                    }else{
                        if(fragment.couponBean.getType() == 0){
                            fragment.couponView.setBackground(fragment.getResources().getDrawable(R.drawable.coupon_bg_normal));
                        }else{
                            fragment.couponView.setBackground(fragment.getResources().getDrawable(R.drawable.coupon_bg_special));
                        }

                    }
                }
            }else{
                fragment.couponBean.setReceive(true);
            }
            ToastUtils.showToast(response.getMessage());
        }
    }

}
