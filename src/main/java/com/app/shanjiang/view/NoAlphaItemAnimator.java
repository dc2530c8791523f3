package com.app.shanjiang.view;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * The default item animator without its change animation, so a row redrawn in place does not
 * fade (blink) out and in.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {

    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
