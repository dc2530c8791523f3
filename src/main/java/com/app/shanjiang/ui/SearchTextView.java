package com.app.shanjiang.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.shanjiang.main.SpecialGoodsFragment;

/**
 * The search pages' box: emptying it closes the open choices of the results given to
 * setClearCallBack (the last shown).
 */
public class SearchTextView extends EditText {
    private static SpecialGoodsFragment clearCallBack;

    public SearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setClearCallBack(SpecialGoodsFragment results) {
        clearCallBack = results;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text.length() == 0 && clearCallBack != null && clearCallBack.getView() != null) {
            clearCallBack.delExpandTabView();
        }
    }
}
