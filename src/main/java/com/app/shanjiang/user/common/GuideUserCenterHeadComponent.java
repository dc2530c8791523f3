package com.app.shanjiang.user.common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blog.www.guideview.Component;

/**
 * The Me page guide's hint beside the highlighted avatar: a tap on it changes the avatar.
 */
public class GuideUserCenterHeadComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView hint = new TextView(inflater.getContext());
        hint.setText("点击头像，可以更换头像哦");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(15);
        return hint;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_RIGHT;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 10;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
