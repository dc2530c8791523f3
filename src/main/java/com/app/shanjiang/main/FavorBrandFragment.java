/*
 * Lists the followed brands through FavBrandAdapter, whose data list is refilled in place on each
 * successful load. Loading starts when the view is created and again from the failure view's
 * retry. Unfollowing goes through a confirm dialog whose buttons get listener objects holding this
 * fragment, the brand and the dialog. unFollow sends the cancel request and passes its result to
 * FavorBrandObserver. Selected as a favourites page, it hides both title-bar actions and ignores
 * the delete toggle.
 */
package com.app.shanjiang.main;

import app.callbacks.FavorBrandDismissListener;
import app.callbacks.FavorBrandObserver;
import app.callbacks.FavorBrandUnfollowListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.adapter.FavBrandAdapter;
import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.model.FavoriteBrandSpecailBean;
import com.app.shanjiang.model.FavoriteBrandsBean;
import com.app.shanjiang.ui.CustomDialog;

import java.util.ArrayList;

/**
 * The followed brands of the favourites screen: each row unfollows its brand after a confirm; no
 * brand shows the empty layout, a failed load the retry view.
 */
public class FavorBrandFragment extends BaseFavorFragment {

    public FavBrandAdapter favBrandAdapter;
    public View mEmptyLayout;
    public View mFailedLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favor_brand, container, false);
        mEmptyLayout = view.findViewById(R.id.brand_empty);
        mFailedLayout = view.findViewById(R.id.brand_failed);
        // Starts empty so that the list can be shown before the first reply; loadData fills this
        // adapter's own list.
        favBrandAdapter = new FavBrandAdapter(this, new ArrayList<FavoriteBrandSpecailBean>());
        ((ListView) view.findViewById(R.id.brand_list)).setAdapter(favBrandAdapter);
        loadData();
        return view;
    }

    public void loadData() {
        RxHttpUtils.createApi(ApiService.class)
                .getFavoriteBrandList()
                .compose(Transformer.<FavoriteBrandsBean>switchSchedulers())
                .subscribe(new CommonObserver<FavoriteBrandsBean>(getActivity(), mFailedLayout) {
                    @Override
                    public void onSuccess(FavoriteBrandsBean response) {
                        // An unsuccessful reply leaves the current rows and the empty layout as
                        // they were.
                        if (response != null && response.success()) {
                            // Cleared and refilled in place, so the adapter keeps the same list
                            // object.
                            favBrandAdapter.getDatas().clear();
                            // A successful reply with no data leaves the list empty, so the empty
                            // layout shows.
                            if (response.getData() != null) {
                                favBrandAdapter.getDatas().addAll(response.getData());
                            }
                            favBrandAdapter.notifyDataSetChanged();
                            mEmptyLayout.setVisibility(favBrandAdapter.isDataEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFailureClick() {
                        // Retries the whole load, with the same observer setup as the first try.
                        loadData();
                    }
                });
    }

    /** Asks before unfollowing the brand of this row. */
    public void showUnfollowDialog(FavoriteBrandSpecailBean bean) {
        Dialog dialog = new CustomDialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_ctue);
        ((TextView) dialog.findViewById(R.id.tv_dialogCtuePro)).setText("确定不再关注" + bean.getBrandName() + "吗？");
        dialog.show();
        // The confirm and cancel buttons each get their own listener; both hold the dialog so that
        // they can close it.
        dialog.findViewById(R.id.tv_dialogCtueOk).setOnClickListener(new FavorBrandUnfollowListener(this, bean, dialog));
        dialog.findViewById(R.id.tv_dialogCtueCancel).setOnClickListener(new FavorBrandDismissListener(this, dialog));
    }

    public void unFollow(String brandId) {
        RxHttpUtils.createApi(ApiService.class)
                .cancelFavoriteBrand(brandId, "0")
                .compose(Transformer.switchSchedulers())
                .subscribe(new FavorBrandObserver(this, getActivity()));
    }

    /** The brands page has no title-bar action. */
    @Override
    public void notifyTabSelectChange() {
        // The cast holds only while the fragment lives in FavorActivity; in any other activity it
        // throws.
        FavorActivity activity = (FavorActivity) getActivity();
        // INVISIBLE keeps the icon's space in the title bar, while the text action is taken out of
        // the layout.
        activity.binding.titleBarLayout.btnAction.setVisibility(View.INVISIBLE);
        activity.binding.titleBarLayout.textAction.setVisibility(View.GONE);
    }

    /**
     * The brands page has no delete mode, so the toggle does nothing here.
     */
    @Override
    public void notifyDeleteStatusChange() {
    }
}
