package com.app.shanjiang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.app.shanjiang.R;

/**
 * The sort button of a filter bar: checked while its sort applies (red text), with the arrow
 * shown while its popup is closed.
 */
public class ChooseTypeView extends CheckedTextView {

    public ChooseTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked, boolean closed) {
        setChecked(checked);
        setTextColor(checked ? 0xFFE02E24 : 0xFF333333);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, closed ? R.drawable.sort_arrow : 0, 0);
    }
}
