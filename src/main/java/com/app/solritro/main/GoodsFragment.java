package com.app.shanjiang.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.R;

import app.callbacks.GoodsUserPreferenceClickListener;
import app.callbacks.HomeStartDataRunnable;

/**
 * The home tab's page, a screen shell showing the tab's name and the top bar's preference button.
 * Once created it has the home screen load the start data (HomeStartDataRunnable).
 */
public class GoodsFragment extends BaseFragment {

    public static GoodsFragment newInstance() {
        return new GoodsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().post(new HomeStartDataRunnable(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_shell, container, false);
        ((TextView) view.findViewById(R.id.shell_title)).setText("首页");
        // The top bar's shopping-preference button.
        TextView preference = (TextView) view.findViewById(R.id.shell_action);
        preference.setText("偏好设置");
        preference.setVisibility(View.VISIBLE);
        preference.setOnClickListener(new GoodsUserPreferenceClickListener(this));
        return view;
    }

    /** Brings the page back to its top; the shell has nothing to scroll. */
    public void scrollTo() {
    }
}
