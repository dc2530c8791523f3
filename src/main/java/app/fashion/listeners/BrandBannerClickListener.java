/*
 * Opens the page for a tapped banner. The banner at the click position becomes jump data with the
 * trend source type, which is passed to CommJumpPage together with the adapter's context.
 */
package app.fashion.listeners;

import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.fashionshop.adapter.CompeProductsAdapter;
import com.app.shanjiang.fashionshop.widget.banner.listener.OnBannerListener;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.tool.CommJumpPage;

import java.util.List;

public class BrandBannerClickListener implements OnBannerListener<List<MallBannerBean>> {
    public final CompeProductsAdapter adapter;

    public BrandBannerClickListener(CompeProductsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void OnBannerClick(int position, List<MallBannerBean> bannerItems) {
        // The position indexes the list directly, so it must be within bounds. For example,
        // position 2 with two banners throws IndexOutOfBoundsException.
        MallBannerBean bannerBean = bannerItems.get(position);
        CommJumpPage.JumpTo(adapter.mContext, MallTemplateFragment.pageMallBannerData(bannerBean, JumpPageData.FromType.TREND), null);
    }
}
