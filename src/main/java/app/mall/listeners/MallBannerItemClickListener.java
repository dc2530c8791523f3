/*
 * Handles a tap on a mall banner item. It reads the tapped banner bean from the adapter and
 * records the tapped view and the bean on the fragment. It then builds jump data from the bean and
 * opens the page it points to, and finally logs the banner id.
 */
package app.mall.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.mall.fragment.MallTemplateFragment;
import com.app.shanjiang.mall.model.MallBannerBean;
import com.app.shanjiang.tool.CommJumpPage;
import com.app.shanjiang.util.StatisticsUtils;

public class MallBannerItemClickListener  implements AdapterView.OnItemClickListener{
    public final MallTemplateFragment fragment;
    public MallBannerItemClickListener(MallTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Every position in the adapter must hold a MallBannerBean, or this cast throws
        // ClassCastException.
        MallBannerBean bean = (MallBannerBean) adapterView.getAdapter().getItem(i);

        fragment.setResetPageCode(view);
        // Both fragment fields are set before JumpTo runs, so they already hold the tapped banner
        // while the jump is under way.
        fragment.analysisBannerbean = bean;

        JumpPageData pageData = MallTemplateFragment.pageMallBannerData(bean, JumpPageData.FromType.MALL);
        CommJumpPage.JumpTo(fragment.getContext(), pageData, null);

        StatisticsUtils.newInstance(fragment.getContext()).mallBrannerLog(bean.getBannerId());
    }
}
