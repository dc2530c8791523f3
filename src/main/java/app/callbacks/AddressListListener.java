/*
 * Handles the reply to an address-list request for UserAddrsActivity. It hides the loading view,
 * then rebuilds the activity's rows from the JSON. Each element of the data array becomes a string
 * map with snake_case keys, and an element flagged as default sets the activity's default address
 * id. A total of zero shows the empty text and detaches the adapter. Otherwise a new
 * AddressAdapter is built over the shared list and set on the list view. Start and progress
 * callbacks do nothing.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.UserAddrsActivity;
import com.loopj.android.http.tools.RequestListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListListener implements RequestListener {

    public final UserAddrsActivity activity;
    public final View loadingView;

    public AddressListListener(UserAddrsActivity activity, View loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i, int i1, int i2) {

    }

    @Override
    public void onCompleted(int i, JSONObject jsonObject, String responseString, int i3) {
        // Hiding comes first, so the loading view goes away even when the reply is null or cannot
        // be parsed.
        loadingView.setVisibility(View.GONE);
        if (jsonObject == null) {
            return;
        }
        try {
            // Each reply is the whole list, so it replaces the rows of an earlier one.
            activity.addressList.clear();
            // totals is read before result. A missing totals key throws to the catch, and the list
            // has already been cleared by then.
            int totals = jsonObject.getInt("totals");
            if (totals == 0) {
                activity.text_no.setVisibility(View.VISIBLE);
                activity.listview.setAdapter(null);
                return;
            } else {
                activity.text_no.setVisibility(View.GONE);
            }

            String result = jsonObject.getString("result");
            // Only result "1" adds rows. With any other value and a nonzero total, the list stays
            // empty and text_no stays hidden.
            if ("1".equals(result)) {
                JSONArray array = jsonObject.getJSONArray("data");
                for (int index = 0; index < array.length(); index++) {
                    Map<String, String> item = new HashMap<>();
                    JSONObject temp = array.getJSONObject(index);
                    item.put("address_id", temp.getString("addressId"));
                    item.put("user_id", temp.getString("userId"));
                    item.put("consignee", temp.getString("consignee"));
                    item.put("province", temp.getString("province"));
                    item.put("city", temp.getString("city"));
                    item.put("district", temp.getString("district"));
                    item.put("province_text", temp.getString("provinceText"));
                    item.put("city_text", temp.getString("cityText"));
                    item.put("district_text", temp.getString("districtText"));
                    item.put("address", temp.getString("address"));
                    item.put("mobile", temp.getString("mobile"));
                    item.put("best_time", temp.getString("bestTime"));
                    item.put("default", temp.getString("default"));
                    // The flag is parsed as an integer. When several elements carry 1, the last
                    // one becomes the default.
                    if (Integer.valueOf(temp.getString("default").toString()) == 1)
                        activity.defautAddressId = temp.getString("addressId");

                    activity.addressList.add(item);
                }

                // A new adapter is built on every reply over the same shared list, so addsAdapter
                // then points at the new instance.
                activity.addsAdapter = activity.new AddressAdapter(activity.context,
                        activity.addressList);
                activity.listview.setAdapter(activity.addsAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
