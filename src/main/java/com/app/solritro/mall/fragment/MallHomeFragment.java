package com.app.shanjiang.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseFragment;
import com.app.shanjiang.mall.activity.MallClassifyActivity;
import com.app.shanjiang.mall.activity.MallSearchActivity;

/**
 * The mall tab's page: its search bar opens the search page, 分类 the mall classify screen. The
 * template pages are not built yet.
 */
public class MallHomeFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_home, container, false);
        view.findViewById(R.id.mall_search_tv).setOnClickListener(this);
        view.findViewById(R.id.mall_classify_tv).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(),
                v.getId() == R.id.mall_search_tv ? MallSearchActivity.class : MallClassifyActivity.class));
    }

    /** The signed-in user may have changed while the page was away; the page shows nothing of the user. */
    public void changedUserOnResume() {
    }
}
