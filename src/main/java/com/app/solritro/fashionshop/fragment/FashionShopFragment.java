package com.app.shanjiang.fashionshop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseFragment;

/**
 * The fashion-shop tab's page, a screen shell showing the tab's name.
 */
public class FashionShopFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_shell, container, false);
        ((TextView) view.findViewById(R.id.shell_title)).setText("时尚店");
        return view;
    }
}
