package callbacks;

import android.content.Intent;
import android.view.View;

import com.analysis.statistics.fragment.AnalysisFragment;
import com.app.shanjiang.R;
import com.app.shanjiang.fashionshop.fragment.FashionShopFragment;
import com.app.shanjiang.main.LoginActivity;
import com.app.shanjiang.main.MeFragment;
import com.app.shanjiang.main.OrderNewActivity;
import com.app.shanjiang.main.PreheatFragment;
import com.app.shanjiang.main.frame.MainActivity;
import com.app.shanjiang.mall.fragment.MallHomeFragment;
import com.app.shanjiang.tool.Util;
import com.app.shanjiang.util.StatisticsUtils;

/**
 * The main screen's bottom tabs: home, mall, pre-sale (layout_brand), fashion shop, bag and me.
 * A tab's page is made on its first tap; every tab but home makes back return home first. Each
 * tap on the mall is logged as a mall entry. The bag opens the order page, after a login when
 * signed out (MainActivity.onActivityResult continues).
 */
public class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.aspectOnClick(v, null);
        int id = v.getId();
        if (id == R.id.layout_home) {
            activity.setHomeFragment();
        } else if (id == R.id.layout_mall) {
            if (activity.mallFragment == null) {
                activity.mallFragment = new MallHomeFragment();
            }
            StatisticsUtils.getInstance().mallEntranceLog();
            showTab(activity.mallFragment, MainActivity.TabType.HOT);
        } else if (id == R.id.layout_brand) {
            if (activity.preheatFragment == null) {
                activity.preheatFragment = new PreheatFragment();
            }
            showTab(activity.preheatFragment, MainActivity.TabType.BRAND);
        } else if (id == R.id.layout_title_shop) {
            if (activity.mFashionShopFragment == null) {
                activity.mFashionShopFragment = new FashionShopFragment();
            }
            showTab(activity.mFashionShopFragment, MainActivity.TabType.FASHION_SHOP);
        } else if (id == R.id.layout_me) {
            if (activity.meFragment == null) {
                activity.meFragment = new MeFragment();
            }
            showTab(activity.meFragment, MainActivity.TabType.ME);
        } else if (id == R.id.layout_bag) {
            if (Util.getLoginStatus(activity)) {
                activity.startActivity(new Intent(activity, OrderNewActivity.class));
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("type", 1);
                activity.startActivityForResult(intent, MainActivity.BUYRETURN);
            }
        }
    }

    private void showTab(AnalysisFragment fragment, MainActivity.TabType type) {
        activity.setId(2);
        activity.changeFragment(fragment);
        activity.changeIcon(type);
    }
}
