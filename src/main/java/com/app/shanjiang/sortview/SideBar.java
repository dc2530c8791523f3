/*
 * Builds a vertical column with one TextView per letter entry. Each click hands that entry's
 * letter to the single listener. The listener is read when the click happens, not when the rows
 * are built, so it may be set before or after updadeData.
 */
package com.app.shanjiang.sortview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The letters of a sectioned list, top to bottom; touching one tells the listener its letter.
 */
public class SideBar extends LinearLayout {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        // This replaces any earlier listener; passing null makes clicks do nothing.
        this.listener = listener;
    }

    public void updadeData(List<SideBarEntity> letters) {
        // Each call rebuilds the whole column, so passing the same list twice does not create
        // duplicate letters.
        removeAllViews();
        for (final SideBarEntity entity : letters) {
            TextView letter = new TextView(getContext());
            letter.setText(entity.letter);
            letter.setTextColor(0xFF666666);
            // Padding values are in pixels, not dp.
            letter.setPadding(12, 6, 12, 6);
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An entry's letter is captured per row, so each click reports the letter
                    // shown on that row.
                    if (listener != null) listener.onTouchingLetterChanged(entity.letter);
                }
            });
            addView(letter);
        }
    }
}
