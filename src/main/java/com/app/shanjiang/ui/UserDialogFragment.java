package com.app.shanjiang.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.shanjiang.model.StartResponce;
import com.app.shanjiang.model.UserPreferenceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping-preference dialog: sex and the categories of interest, filled from the saved
 * preferences. Confirming hands the choice to the OnChangedClickListener.
 */
public class UserDialogFragment extends DialogFragment {

    public interface OnChangedClickListener {
        /** sex is "1" male, "2" female or "0"; catIds are the chosen category ids joined by ",". */
        void onChanged(String sex, String catIds);
    }

    private OnChangedClickListener listener;

    /** style is the DialogFragment style (STYLE_NO_FRAME is 2). */
    public static UserDialogFragment newInstance(int style, UserPreferenceBean preferenceBean) {
        UserDialogFragment fragment = new UserDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putSerializable("preference", preferenceBean);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnChangedClickListener(OnChangedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getArguments().getInt("style"), 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        UserPreferenceBean preference = (UserPreferenceBean) getArguments().getSerializable("preference");
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);

        RadioGroup sexGroup = new RadioGroup(getActivity());
        sexGroup.setOrientation(LinearLayout.HORIZONTAL);
        final RadioButton male = new RadioButton(getActivity());
        male.setText("男");
        final RadioButton female = new RadioButton(getActivity());
        female.setText("女");
        sexGroup.addView(male);
        sexGroup.addView(female);
        male.setChecked("1".equals(preference.getSex()));
        female.setChecked("2".equals(preference.getSex()));
        layout.addView(sexGroup);

        final List<StartResponce.CatBean> cats = preference.getCats() == null
                ? new ArrayList<StartResponce.CatBean>() : preference.getCats();
        final List<CheckBox> boxes = new ArrayList<>();
        for (StartResponce.CatBean cat : cats) {
            CheckBox box = new CheckBox(getActivity());
            box.setText(cat.catName);
            box.setChecked(cat.select);
            layout.addView(box);
            boxes.add(box);
        }

        return new AlertDialog.Builder(getActivity())
                .setTitle("偏好设置")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuilder catIds = new StringBuilder();
                        for (int i = 0; i < cats.size(); i++) {
                            if (boxes.get(i).isChecked()) {
                                catIds.append(catIds.length() > 0 ? "," : "").append(cats.get(i).catId);
                            }
                        }
                        String sex = male.isChecked() ? "1" : female.isChecked() ? "2" : "0";
                        if (listener != null) {
                            listener.onChanged(sex, catIds.toString());
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
