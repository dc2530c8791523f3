/*
 * Applies a MallTemplateBean response to MallTemplateFragment. The first load creates the recycler
 * adapter, adds a banner header when banners exist, sets the fragment as the brand, goods and
 * template click listener and ends the loading layout. A later load replaces the data and rebinds
 * the banners only when refresh is set. Both paths stop the pull-to-refresh indicator, and an
 * error also stops it and ends the loading layout.
 */
package app.mall.listeners;

import android.content.Context;
import android.view.View;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.mall.adapter.MallRecycleAdapter;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.mall.model.MallTemplateBean;

import java.util.List;

public class MallTemplateBannerObserver extends CommonObserver<MallTemplateBean> {
    public final MallTemplateFragment fragment;
    public final boolean refresh;
    public MallTemplateBannerObserver(MallTemplateFragment fragment, Context context, View loadingView, boolean refresh) {
        super(context, loadingView);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(MallTemplateBean bean) {
        if (bean != null) {
            List items = fragment.transformationData(bean);
            // If transformationData returns null, nothing is updated and endRefreshing is not
            // called here, so the refresh indicator stays as it was.
            if (items != null) {
                // A null adapter marks the first load; this observer builds the adapter and adds
                // the banner header only on that pass, and later passes reuse the adapter.
                if (fragment.adapter == null) {
                    fragment.adapter = new MallRecycleAdapter(fragment.getActivity(), fragment.startEnd, items, fragment.sex);
                    List<MallBannerBean> banners = bean.getBanners();
                    if (banners != null && !banners.isEmpty()) {
                        View bannerView = fragment.addHeadBannderView(bean.getBanners(), bean.getBannerRatio());
                        fragment.adapter.addHeaderView(bannerView);
                    }

                    fragment.mRecyclerView.setAdapter(fragment.adapter);
                    fragment.adapter.setOnBrandItemClickListener(fragment);
                    fragment.adapter.setOnGoodsItemClickListener(fragment);
                    fragment.adapter.setOnTemplateItemClickListener(fragment);
                    fragment.mLogingLayout.loadingCompleted();
                } else if (refresh) {
                    fragment.adapter.setDatas(items);
                    fragment.bindBannerViewData(bean.getBanners(), fragment.bannerGallery);
                }

                fragment.mRefreshLayout.endRefreshing();
            }
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        fragment.mRefreshLayout.endRefreshing();
        fragment.mLogingLayout.loadingCompleted();
    }
}
