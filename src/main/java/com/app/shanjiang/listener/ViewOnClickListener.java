package com.app.shanjiang.listener;

import android.view.View;

/**
 * Click handler a binding's views report to (set as the binding's listener variable).
 */
public interface ViewOnClickListener {
    void onClick(View v);
}
