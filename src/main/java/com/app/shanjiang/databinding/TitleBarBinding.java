package com.app.shanjiang.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of title_bar, the bar included at the top of the favourites, brand and member pages.
 * Callers set the title, show or hide the action icon or text, and change the bar background.
 */
public abstract class TitleBarBinding extends EmptyBinding {
    public final ImageView btnAction;
    public final TextView textAction;
    public final RelativeLayout titleBarLayout;
    public final TextView titleTv;

    protected TitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView btnAction, TextView textAction, RelativeLayout titleBarLayout, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.textAction = textAction;
        this.titleBarLayout = titleBarLayout;
        this.titleTv = titleTv;
    }
}
