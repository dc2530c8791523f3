/*
 * Turns a tap on a row of the single-goods list into the result for whoever opened
 * SelectSingleActivity. The row's map is copied into an Intent, the tapped position is kept on the
 * app, and the activity closes with RESULT_OK.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.main.SelectSingleActivity;
import com.app.shanjiang.tool.Util;

import java.util.HashMap;

/**
 * A tapped row of SelectSingleActivity goes back to the review page as its goods.
 */
public class SingleItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectSingleActivity activity;

    public SingleItemClickListener(SelectSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HashMap<String, Object> row = activity.singleList.get(position);
        Intent data = new Intent();
        // goods_id keeps its type and must be an Integer, or the cast fails. Every other key is
        // stored as text, and a missing one becomes "null".
        data.putExtra("goods_id", (Integer) row.get("goods_id"));
        for (String key : new String[]{"spec_id", "pic", "goods_name", "price", "color", "skusize"}) {
            data.putExtra(key, String.valueOf(row.get(key)));
        }
        data.putExtra("order_time", Util.getDataTime(row.get("order_time")));
        // The position goes onto the app, so the list can mark this row as chosen later.
        MainApp.getAppInstance().setIsSelect(position);
        activity.setResult(SelectSingleActivity.RESULT_OK, data);
        activity.finish();
    }
}
