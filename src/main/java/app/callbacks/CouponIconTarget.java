/*
 * Receives a loaded coupon icon bitmap from Glide and keeps one CouponIconHolder per coupon type
 * in the fragment's couponIconMap, then sets the bitmap as the coupon layout background. The map
 * is created on the first bitmap if the fragment has none.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.app.shanjiang.main.SpecialGoodsFragment;
import com.app.shanjiang.model.SpecialCouponBean;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;

public class CouponIconTarget extends SimpleTarget<Bitmap> {

    public final SpecialGoodsFragment fragment;
    public final SpecialCouponBean bean;

    public CouponIconTarget(SpecialGoodsFragment fragment, SpecialCouponBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if(fragment.couponIconMap == null){
            fragment.couponIconMap = new HashMap<>();
        }
        // A second bitmap for a type already in the map replaces the holder's bitmap rather than
        // adding an entry, so the map never holds two holders for one type.
        if(fragment.couponIconMap.containsKey(bean.getType())){
            SpecialGoodsFragment.CouponIconHolder holder = fragment.couponIconMap.get(bean.getType());
            holder.setBitmap(resource);
            fragment.setCouponLayoutBg(holder,resource,true);
        }else{
            SpecialGoodsFragment.CouponIconHolder holder = fragment.new CouponIconHolder();
            holder.setBitmap(resource);
            fragment.couponIconMap.put(bean.getType(),holder);
            fragment.setCouponLayoutBg(holder,resource,true);
        }
    }
}
