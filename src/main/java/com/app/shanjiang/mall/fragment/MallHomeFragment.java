/*
 * The mall tab's page. Its two header taps open the search or classify activities, and its
 * ViewPager gets its pages only after the m=Mall&a=catType reply arrives. On a successful reply
 * while the fragment is still attached, a FragmentPagerAdapter over the reply's types is built and
 * set on the pager. It makes one MallTemplateFragment per type, titled by the type's name. A
 * page-change listener built around this fragment is added before any adapter exists.
 */
package com.app.shanjiang.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.mall.activity.MallClassifyActivity;
import com.app.shanjiang.mall.activity.MallSearchActivity;
import com.app.shanjiang.mall.model.MallCatTypeListBean;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;
import com.app.shanjiang.net.JsonRequest;

import org.apache.http.Header;

import app.mall.listeners.MallHomePageChangeListener;

/**
 * The mall tab's page: its search bar opens the search page, 分类 the mall classify screen; below,
 * a template page for each mall type (m=Mall&a=catType), titled by it.
 */
public class MallHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Null until a successful catType reply; it is replaced each time the view is created and that
     * request succeeds.
     */
    public FragmentPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_home, container, false);
        view.findViewById(R.id.mall_search_tv).setOnClickListener(this);
        view.findViewById(R.id.mall_classify_tv).setOnClickListener(this);
        final ViewPager pager = (ViewPager) view.findViewById(R.id.mall_pager);
        pager.addOnPageChangeListener(new MallHomePageChangeListener(this));
        // The request goes out on every view creation; pager is final so the callback can reach it
        // when the reply arrives.
        JsonRequest.get(getActivity(), JsonRequest.HOST + "m=Mall&a=catType",
                new FastJsonHttpResponseHandler<MallCatTypeListBean>(getActivity(), MallCatTypeListBean.class) {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, final MallCatTypeListBean bean) {
                        // Nothing is built for a missing or unsuccessful reply, or for a fragment
                        // already detached from its activity when the reply comes back.
                        if (bean == null || !bean.success() || !isAdded()) {
                            return;
                        }
                        // The child fragment manager is used because the pages are nested inside
                        // this fragment; FragmentPagerAdapter calls getItem only for a position
                        // whose page that manager doesn't already hold.
                        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                // The type's catId is passed to newInstance, which stores it under
                                // the "sex" argument and later sends it as the sex parameter of
                                // m=Mall&a=home.
                                return MallTemplateFragment.newInstance(bean.types.get(position).getCatId());
                            }

                            @Override
                            public int getCount() {
                                // The count, items and titles all read the same captured reply, so
                                // they stay consistent for as long as this adapter is in use.
                                return bean.types.size();
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return bean.types.get(position).getCatName();
                            }
                        };
                        pager.setAdapter(adapter);
                    }
                });
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the search and classify views register this listener, so any tap that is not on
        // search opens the classify screen.
        startActivity(new Intent(getActivity(),
                v.getId() == R.id.mall_search_tv ? MallSearchActivity.class : MallClassifyActivity.class));
    }

    /** The signed-in user may have changed while the page was away; the page shows nothing of the user. */
    public void changedUserOnResume() {
    }
}
