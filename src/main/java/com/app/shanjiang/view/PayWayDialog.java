/*
 * Shows a dialog whose list rows come from an inner ArrayAdapter over the caller's pay list. Each
 * row's icon and name are set by MainApp helpers keyed by the method's pay id. A row tap dismisses
 * the sheet and passes that row's pay id to the listener, while the close icon only dismisses.
 */
package com.app.shanjiang.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.model.PayTypeResponce;

import java.util.List;

/**
 * The order detail's pay-method sheet: one row per method (icon, name, description; the current
 * pay type ticked). A tap closes it and names the chosen method to the listener.
 */
public class PayWayDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    public interface OnPayWayChooseListener {
        void onChoose(int payId);
    }

    /**
     * The adapter is built on this same list, so a tapped position indexes straight into it.
     */
    private final List<PayTypeResponce.PayData> payList;
    private final OnPayWayChooseListener listener;

    public PayWayDialog(Context context, List<PayTypeResponce.PayData> payList, OnPayWayChooseListener listener) {
        super(context, R.style.PayMethodDialog);
        this.payList = payList;
        this.listener = listener;
        setContentView(R.layout.pay_method_dialog);
        ListView listView = (ListView) findViewById(R.id.pay_item_list);
        listView.setAdapter(new PayWayAdapter(context));
        listView.setOnItemClickListener(this);
        findViewById(R.id.iv_pay_close).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissing comes before the callback, so the listener runs with the sheet already
        // closed.
        dismiss();
        listener.onChoose(payList.get(position).getPayId());
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private class PayWayAdapter extends ArrayAdapter<PayTypeResponce.PayData> {

        PayWayAdapter(Context context) {
            super(context, R.layout.pay_method_item, payList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when given one; all four of its views are set below, so
            // nothing from another method stays on it.
            View row = convertView != null ? convertView
                    : View.inflate(getContext(), R.layout.pay_method_item, null);
            MainApp app = MainApp.getAppInstance();
            int payId = getItem(position).getPayId();
            app.setLayoutPayIcon((ImageView) row.findViewById(R.id.iv_pay_icon), payId);
            // After the name, the description is read from pay_method_descs at payId - 1, so pay
            // id 1 takes the first entry. Ids must start at 1 and stay within the array, or the
            // lookup throws. The tick image is cleared to 0 unless payId equals MainApp's
            // orderDetailPayType.
            app.setLayoutPayText((TextView) row.findViewById(R.id.tv_pay_way), payId, true);
            ((TextView) row.findViewById(R.id.tv_pay_detail))
                    .setText(getContext().getResources().getStringArray(R.array.pay_method_descs)[payId - 1]);
            ((ImageView) row.findViewById(R.id.iv_pay_check))
                    .setImageResource(payId == app.orderDetailPayType ? R.drawable.pay_way_selected : 0);
            return row;
        }
    }
}
