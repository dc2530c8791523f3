/*
 * Hosts the three favourites pages in one container and shows one at a time. All three fragments
 * are added together in onCreate with commitNow, so their views exist by onPostCreate, which
 * applies the first selection. Each tab switch shows the chosen fragment, hides the others and
 * then tells it that it is selected. The title-bar action is routed to whichever page is current.
 */
package com.app.shanjiang.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.goods.viewmodel.FavorViewModel;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.user.fragment.FavoriteGoodsFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Liked goods, followed brands and browsing history, one tab each; extra "favor_type" (a
 * FavorViewModel.FavorTypeEnume) picks the tab shown first. The title bar's action belongs to the
 * page shown.
 */
public class FavorActivity extends BaseActivity implements OnTabSelectListener, View.OnClickListener {

    public ActivityFavorBinding binding;
    /**
     * The order must match the tab titles and the FavorTypeEnume ordinals, since both tab
     * positions and ordinals index this array.
     */
    public final BaseFavorFragment[] fragments = {new FavoriteGoodsFragment(), new FavorBrandFragment(), new LookHistoryFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favor);
        binding.titleBarLayout.titleTv.setText("我的收藏");
        binding.favorTabLayout.setTabData(new String[] {"商品", "品牌", "足迹"});
        binding.favorTabLayout.setOnTabSelectListener(this);
        // Both title-bar actions send their clicks to this activity's onClick.
        setOnClick(binding.titleBarLayout.btnAction, binding.titleBarLayout.textAction);
        FavorViewModel.FavorTypeEnume type = (FavorViewModel.FavorTypeEnume) getIntent().getSerializableExtra("favor_type");
        // The enum's ordinal is the tab index, so the third constant opens the third tab; no extra
        // opens the first.
        int tab = type == null ? 0 : type.ordinal();
        binding.favorTabLayout.setCurrentTab(tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseFavorFragment fragment : fragments) {
            transaction.add(R.id.favor_frm, fragment);
        }
        // commitNow, not commit, so the fragments are attached and their views created before
        // onPostCreate selects a page.
        transaction.commitNow();
    }

    /** The pages' views exist from here on: the first page is shown. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onTabSelect(binding.favorTabLayout.getCurrentTab());
    }

    @Override
    public void onTabSelect(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // Committed at once, so the page is shown before notifyTabSelectChange adjusts the title
        // bar.
        transaction.commitNow();
        // The page now shown sets up the title-bar action for itself.
        fragments[position].notifyTabSelectChange();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onClick(View v) {
        // Only the current page receives the toggle, so each page decides what the title-bar
        // action means for it.
        fragments[binding.favorTabLayout.getCurrentTab()].notifyDeleteStatusChange();
    }
}
