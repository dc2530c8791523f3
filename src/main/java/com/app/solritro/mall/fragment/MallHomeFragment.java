package com.app.shanjiang.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.BaseFragment;

/**
 * The mall tab's page, a screen shell showing the tab's name.
 */
public class MallHomeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screen_shell, container, false);
        ((TextView) view.findViewById(R.id.shell_title)).setText("商城");
        return view;
    }

    /** The signed-in user may have changed while the page was away; the shell shows nothing of the user. */
    public void changedUserOnResume() {
    }
}
