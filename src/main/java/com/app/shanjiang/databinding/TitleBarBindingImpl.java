package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanjiang.R;

/**
 * Created by DataBinderMapperImpl for title_bar. The root is the bar itself, so it is taken as
 * titleBarLayout even when an include gives it another id.
 */
public class TitleBarBindingImpl extends TitleBarBinding {
    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ImageView) root.findViewById(R.id.btn_action),
                (TextView) root.findViewById(R.id.text_action),
                (RelativeLayout) root,
                (TextView) root.findViewById(R.id.title_tv));
        setRootTag(root);
    }
}
