package com.app.shanjiang.view.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.data.DataFilter;

/**
 * A row of tabs over a goods list. A tap on a tab opens its choices below the row (or runs its
 * action), a second tap closes them; the results of the custom filter show as chips under the row.
 */
public class ExpandTabView extends LinearLayout {

    private final LinearLayout tabRow;
    private final LinearLayout resultRow;
    private final FrameLayout popup;
    private View[] views = new View[0];
    private Runnable[] actions = new Runnable[0];
    private int open = -1;
    /** Runs when a pick closes the choices. */
    public Runnable onChange;

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        resultRow = new LinearLayout(context);
        popup = new FrameLayout(context);
        addView(tabRow);
        addView(resultRow);
        addView(popup);
    }

    /** The tabs, with the choices each opens or, where a view is null, the action it runs. */
    public void setValue(String[] titles, View[] views, Runnable[] actions) {
        this.views = views;
        this.actions = actions;
        tabRow.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(android.view.Gravity.CENTER);
            tab.setPadding(0, 20, 0, 20);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(v -> tap(index));
            tabRow.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void tap(int index) {
        if (views[index] == null) {
            onPressBack(false);
            actions[index].run();
            return;
        }
        // A second tap closes the choices and applies what was picked.
        boolean again = open == index;
        onPressBack(again);
        if (!again) {
            if (views[index].getParent() != null) {
                ((ViewGroup) views[index].getParent()).removeView(views[index]);
            }
            popup.addView(views[index]);
            open = index;
        }
    }

    public void setTopTitle(int index, String title) {
        ((TextView) tabRow.getChildAt(index)).setText(title);
    }

    /** Marks the tab as narrowing the goods shown. */
    public void isShowGoods(int index, boolean show) {
        ((TextView) tabRow.getChildAt(index)).setTextColor(show ? Color.RED : Color.DKGRAY);
    }

    /** Shows a chip for each filter the custom filter dialog narrowed. */
    public void addFilterResultLayout(DataFilter[] filters) {
        resultRow.removeAllViews();
        for (DataFilter f : filters == null ? new DataFilter[0] : filters) {
            if (!TextUtils.isEmpty(f.picked)) {
                TextView chip = new TextView(getContext());
                chip.setText(f.typeName + ":" + f.picked);
                chip.setBackgroundColor(Color.parseColor("#fde2e2"));
                chip.setPadding(16, 8, 16, 8);
                resultRow.addView(chip);
            }
        }
    }

    /** Closes the open choices; after a pick (changed) the list reloads. */
    public void onPressBack(boolean changed) {
        popup.removeAllViews();
        open = -1;
        if (changed && onChange != null) {
            onChange.run();
        }
    }

    /** Whether a tab's choices are open. */
    public boolean isOpen() {
        return open >= 0;
    }
}
