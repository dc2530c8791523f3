/*
 * Shows the user's favourite goods inside FavorActivity. The view model receives both the
 * activity's binding and this fragment's, so it can drive the shared title bar and tabs as well as
 * the list. The activity reaches the view model through notifyTabSelectChange and
 * notifyDeleteStatusChange. Item clicks open a delete dialog, and the go-home view returns to the
 * home screen.
 */
package com.app.shanjiang.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.analysis.statistics.http.RequestParams;
import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.databinding.FragmentFavoriteGoodsBinding;
import com.app.shanjiang.listener.OnViewItemClickListener;
import com.app.shanjiang.listener.ViewOnClickListener;
import com.app.shanjiang.main.FavorActivity;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.user.adapter.FavoriteGoodsAdapter;
import com.app.shanjiang.user.model.FavoriteGoodsTransBean;
import com.app.shanjiang.user.viewmodel.FavoriteGoodsViewModel;
import com.app.shanjiang.view.NoAlphaItemAnimator;

public class FavoriteGoodsFragment extends BaseFavorFragment implements OnViewItemClickListener<FavoriteGoodsTransBean>, ViewOnClickListener {

    public FragmentFavoriteGoodsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_goods,container,false);
        // The hosting favourites screen's binding: its title bar and tabs.
        ActivityFavorBinding topBarBinding = ((FavorActivity) getActivity()).binding;
        FavoriteGoodsViewModel favoriteGoodsViewModel = new FavoriteGoodsViewModel(topBarBinding, binding);
        binding.setViewModel(favoriteGoodsViewModel);
        binding.executePendingBindings();
        // Runs last because it reads the adapter back from goodsRecyler, which must already be
        // attached by this point. A null adapter would fail at setOnViewItemClickListener.
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        FavoriteGoodsAdapter adapter = (FavoriteGoodsAdapter)binding.goodsRecyler.getAdapter();
        adapter.setOnViewItemClickListener(this);
        binding.goodsRecyler.setHasFixedSize(true);
        binding.goodsRecyler.setItemAnimator(new NoAlphaItemAnimator());
        // Clicks bound to this listener reach onClick below.
        binding.setListener(this);
    }


    @Override
    public void notifyTabSelectChange() {
        binding.getViewModel().notifyTabSelectChange();
    }

    @Override
    public void notifyDeleteStatusChange() {
        binding.getViewModel().deleteAction();
    }

    @Override
    public boolean isPageAspect() {
        return false;
    }

    @Override
    public void onItemViewClick(View view, FavoriteGoodsTransBean item) {
        // Null items are ignored; any other item opens the delete confirmation.
        if(item != null){
            binding.getViewModel().showDeleteDialog(item);
        }
    }

    @Override
    public String getCurrentPageCode() {
        // Builds a single "page" entry, serializes it with formJsonString, then clears the params
        // before returning the string.
        RequestParams params = new RequestParams();
        params.put("page", "00500000000");
        String pageCode = params.formJsonString();
        params.clear();
        return pageCode;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the goHomeTxt view id triggers navigation
        // here.
        super.onClick(v);
        if(v.getId() == R.id.goHomeTxt){
            MainApp.getAppInstance().goHome();
        }
    }
}
