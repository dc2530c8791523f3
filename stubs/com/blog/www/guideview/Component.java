/*
 * Stand-in for GuideView's Component (com.blog.www.guideview), which no registry serves: one view
 * shown on a guide overlay, placed beside the highlighted target.
 */
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** Highlight shapes for GuideBuilder.setHighTargetGraphStyle. */
    int ROUNDRECT = 0;
    int CIRCLE = 1;

    /** Which side of the target the view sits on (getAnchor). */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /** How the view lines up with the target along that side (getFitPosition). */
    int FIT_START = 32;
    int FIT_END = 48;
    int FIT_CENTER = 16;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** Shifts in dp, added after placing. */
    int getXOffset();

    int getYOffset();
}
