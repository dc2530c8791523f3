package com.app.shanjiang.user.common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blog.www.guideview.Component;

/**
 * The Me page guide's closing word under the avatar; a tap anywhere closes the guide.
 */
public class GuideUserCenterComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView close = new TextView(inflater.getContext());
        close.setText("我知道了");
        close.setTextColor(Color.WHITE);
        close.setTextSize(15);
        return close;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_START;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 20;
    }
}
