/*
 * setData rebuilds the rows: for each group, a grey name line and then a row of choice texts, each
 * tagged with its group and choice index. A tap marks nothing by itself. pick works out the new
 * picked list and reports it through OnSelectListener. The red marks change only when setSelected
 * is called, which stores the pick and recolours every choice from its tag.
 */
package com.app.shanjiang.view.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.data.DataFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of an expand tab: each group's name (a pick of the whole group) followed by its
 * choices. A choice of a multi group toggles in the picked list, any other picks alone; the picked
 * ones show in red.
 */
public class ViewMiddle extends LinearLayout {

    public interface OnSelectListener {
        void updateIndexValue(int showIndex, int vIndex, List<Integer> midArr, boolean isChangeRightPosArr,
                              boolean isDoublePopWin, boolean isViewGroup);
    }

    public interface OnLeftSelectListener {
        void updateLeftIndexValue(int value);
    }

    private DataFilter[] groups = new DataFilter[0];
    private final List<TextView> choices = new ArrayList<>();
    /**
     * The last pick given to setSelected, kept so setData can show it again on new views.
     */
    private int showIndex = -1;
    private int vIndex = -1;
    private final List<Integer> midArr = new ArrayList<>();
    private OnSelectListener onSelectListener;
    private OnLeftSelectListener onLeftSelectListener;

    public ViewMiddle(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnLeftSelectListener(OnLeftSelectListener listener) {
        onLeftSelectListener = listener;
    }

    public void setData(DataFilter[] data) {
        groups = data == null ? new DataFilter[0] : data;
        removeAllViews();
        choices.clear();
        for (int i = 0; i < groups.length; i++) {
            final int group = i;
            TextView name = text(groups[i].typeName, Color.GRAY);
            // The left listener must be set before setData; a listener set later is not attached
            // to name lines already built.
            if (onLeftSelectListener != null) {
                name.setOnClickListener(v -> onLeftSelectListener.updateLeftIndexValue(group));
            }
            LinearLayout row = new LinearLayout(getContext());
            for (int j = 0; j < groups[i].typePressName.length; j++) {
                final int choice = j;
                TextView tv = text(groups[i].typePressName[j], Color.DKGRAY);
                // The tag lets setSelected find each choice's group and index without walking the
                // groups.
                tv.setTag(new int[] {i, j});
                tv.setOnClickListener(v -> pick(group, choice));
                choices.add(tv);
                row.addView(tv);
            }
            addView(name);
            addView(row);
        }
        // Passes the stored list, so after setData the marks come from midArr rather than from
        // vIndex.
        setSelected(showIndex, vIndex, null, midArr);
    }

    private TextView text(String s, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(color);
        tv.setPadding(24, 16, 24, 16);
        return tv;
    }

    private void pick(int group, int choice) {
        DataFilter g = groups[group];
        // Starts from the stored picks only when the tap is in the group already shown; a tap in
        // another group starts from an empty list.
        List<Integer> picked = new ArrayList<>(group == showIndex ? midArr : new ArrayList<Integer>());
        // The cast selects remove(Object), so a choice is removed by value, not by index. In a
        // multi group, a picked choice drops out and any other is added: picks [1, 3], tap 3 gives
        // [1], tap 2 gives [1, 3, 2]. In a single group the list stays as copied.
        if (g.multi && !picked.remove((Integer) choice)) {
            picked.add(choice);
        }
        if (onSelectListener != null) {
            // The fourth argument is true when the tap is in a group other than the shown one; the
            // last two are the group's multi and custom flags.
            onSelectListener.updateIndexValue(group, choice, picked, group != showIndex, g.multi, g.custom);
        }
    }

    /** Shows the pick: choice vIndex of group showIndex, or the choices in midArr; -1 clears it. */
    public void setSelected(int showIndex, int vIndex, String title, List<Integer> midArr) {
        this.showIndex = showIndex;
        this.vIndex = vIndex;
        // Copies before clearing, since setData passes this same list in and clearing first would
        // empty it.
        List<Integer> picked = midArr == null ? new ArrayList<Integer>() : new ArrayList<>(midArr);
        this.midArr.clear();
        this.midArr.addAll(picked);
        for (TextView tv : choices) {
            int[] at = (int[]) tv.getTag();
            // With a null list, a choice is on when its index equals vIndex; otherwise it is on
            // when its index is in the list. Both apply only within group showIndex, so -1 marks
            // nothing.
            boolean on = at[0] == showIndex && (midArr == null ? at[1] == vIndex : picked.contains(at[1]));
            tv.setTextColor(on ? Color.RED : Color.DKGRAY);
        }
    }
}
