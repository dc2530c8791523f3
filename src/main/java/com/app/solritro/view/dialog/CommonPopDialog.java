package com.app.shanjiang.view.dialog;

/**
 * The common confirm pop-up. Only its button listener type is used so far: the delete-address and
 * go-home confirmations implement it.
 */
public class CommonPopDialog {

    /** A tap on the pop-up's button. */
    public interface OnButtonClickListener {
        void onClick();
    }
}
