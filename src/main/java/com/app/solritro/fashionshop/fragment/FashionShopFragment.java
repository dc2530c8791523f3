package com.app.shanjiang.fashionshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentFashionShopBinding;
import com.app.shanjiang.fashionshop.activity.BrandGoodsListActivity;
import com.app.shanjiang.fashionshop.activity.FashionBrandListActivity;
import com.app.shanjiang.fashionshop.model.FashionBrandItemModel;
import com.app.shanjiang.fashionshop.model.FashionBrandListModel;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.viewmodel.BaseRecyclerViewModel;

import org.apache.http.Header;

/**
 * The fashion-shop tab: the hot brands (the first page of m=Trend&a=brandList), a tap opening a
 * brand's goods, and 更多品牌 opening the fashion brand list.
 */
public class FashionShopFragment extends BaseFragment implements View.OnClickListener {
    public final BaseRecyclerViewModel<FashionBrandItemModel, ?> hotBrands = new BaseRecyclerViewModel<FashionBrandItemModel, FragmentFashionShopBinding>(R.layout.item_fashion_brand_list) {
        @Override
        public void onItemClick(View view, int position, View itemView, FashionBrandItemModel item) {
            BrandGoodsListActivity.start(getActivity(), item.brandName, item.brandId, "时尚店", "0");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fashion_shop, container, false);
        view.findViewById(R.id.more_brand_tv).setOnClickListener(this);
        hotBrands.bindRecyclerView((RecyclerView) view.findViewById(R.id.recycler_view));
        JsonRequest.get(getActivity(), JsonRequest.HOST + "m=Trend&a=brandList&sort=0&page=1",
                new FastJsonHttpResponseHandler<FashionBrandListModel>(getActivity(), FashionBrandListModel.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, FashionBrandListModel response) {
                        if (response != null && response.success()) {
                            hotBrands.items.clear();
                            hotBrands.items.addAll(response.getItems());
                        }
                    }
                });
        return view;
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), FashionBrandListActivity.class));
    }
}
