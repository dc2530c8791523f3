package com.app.shanjiang.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.RenewwalsBean;

import java.util.ArrayList;

/**
 * The renewal coupons offered in the member centre (type: where it is shown), one row each, with
 * a close button.
 */
public class RenewalsFragment extends DialogFragment {

    public static RenewalsFragment getInstance(RenewwalsBean bean, int type) {
        RenewalsFragment fragment = new RenewalsFragment();
        Bundle args = new Bundle();
        args.putSerializable("renewList", new ArrayList<>(bean.getRenewList()));
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_renewals, container, false);
        LinearLayout rows = root.findViewById(R.id.renew_layout);
        for (RenewwalsBean.Renewal renewal : (ArrayList<RenewwalsBean.Renewal>) getArguments().getSerializable("renewList")) {
            TextView row = (TextView) inflater.inflate(R.layout.item_temp_member_payment, rows, false);
            row.setText(renewal.name + "  ￥" + renewal.price);
            rows.addView(row);
        }
        root.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }
}
