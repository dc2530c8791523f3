/*
 * Builds a scrollable checklist from an array of filters and, on OK, turns the ticked boxes back
 * into filter names and ids by position. The boxes list runs parallel to filters, and each group
 * runs parallel to that filter's choices, so box j of group i stands for entry j of typePressName
 * and typeId in filters[i].
 */
package com.app.shanjiang.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.shanjiang.data.DataFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom filter: every choice of every filter group to tick; OK notes each group's picked
 * names and hands on the filter as request parameters ("type=id|id&type=id").
 */
public class CustomFilterDialog extends Dialog {

    public interface OnFinishClickListener {
        void onFinishClick(String url);
    }

    public final DataFilter[] filters;
    public final boolean isAttention;
    public OnFinishClickListener onFinishClickListener;
    /**
     * One list per filter, in filter order; custom filters get an empty list so the filters after
     * them keep their index.
     */
    private final List<List<CheckBox>> boxes = new ArrayList<>();

    public CustomFilterDialog(Context context, int theme, DataFilter[] filters, boolean isAttention) {
        super(context, theme);
        this.filters = filters;
        this.isAttention = isAttention;
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        for (DataFilter f : filters) {
            List<CheckBox> group = new ArrayList<>();
            if (!f.custom) {
                TextView name = new TextView(context);
                name.setText(f.typeName);
                body.addView(name);
                for (String choice : f.typePressName) {
                    CheckBox box = new CheckBox(context);
                    box.setText(choice);
                    body.addView(box);
                    group.add(box);
                }
            }
            boxes.add(group);
        }
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> finish());
        body.addView(ok);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(body);
        setContentView(scroll);
    }

    public void setonFinishClickListener(OnFinishClickListener listener) {
        onFinishClickListener = listener;
    }

    private void finish() {
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < filters.length; i++) {
            List<String> names = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            // Custom filters have no boxes, so they add nothing to the parameters and get an empty
            // picked text.
            for (int j = 0; j < boxes.get(i).size(); j++) {
                if (boxes.get(i).get(j).isChecked()) {
                    names.add(filters[i].typePressName[j]);
                    ids.add(filters[i].typeId[j]);
                }
            }
            // Replaced on every OK; it is an empty string when nothing in the group is ticked.
            filters[i].picked = TextUtils.join(",", names);
            if (!ids.isEmpty()) {
                // For example brand with ids 3 and 7 ticked, then size with 2, gives
                // "brand=3|7&size=2"; a group with nothing ticked is skipped, so no stray "&"
                // appears.
                url.append(url.length() == 0 ? "" : "&").append(filters[i].type).append('=').append(TextUtils.join("|", ids));
            }
        }
        // Dismissed before the callback, so the listener may open other UI; with no listener set,
        // the choices are still stored in picked.
        dismiss();
        if (onFinishClickListener != null) {
            onFinishClickListener.onFinishClick(url.toString());
        }
    }
}
