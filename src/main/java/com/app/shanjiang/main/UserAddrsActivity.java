/*
 * Lists the user's delivery addresses, stored as rows of string maps. loadAddress shows the tips
 * view and requests the list for the cached user id, and AddressListListener handles the reply.
 * setDefaultAdress asks the server to make one row the default, and setSelectedAddress marks that
 * row locally and returns its id as the result. The inner adapter draws each row and passes edit
 * and delete taps to listeners; a delete asks for confirmation before del_address sends the
 * request. When a screen started with request code 200 returns OK, the list is reloaded.
 */
package com.app.shanjiang.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.model.BrandResponce;
import com.app.shanjiang.net.JsonRequest;
import com.app.shanjiang.user.common.UserInfoCache;
import com.app.shanjiang.view.dialog.CommonPopDialog;
import com.loopj.android.http.tools.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks.AddAddressClickListener;
import app.callbacks.AddressDeleteClickListener;
import app.callbacks.AddressEditClickListener;
import app.callbacks.AddressListListener;
import app.callbacks.AddressSelectListener;
import app.callbacks.BrandResponseHandler;
import app.callbacks.UserAddressDeleteDialogListener;
import app.callbacks.UserAddrsFinishClickListener;
import app.callbacks.UserAddrsItemClickListener;

/**
 * The old page of my delivery addresses, on plain JSON rows (maps with snake_case keys): the same
 * work as NewUserAddrsActivity, through loopj requests.
 */
public class UserAddrsActivity extends BaseActivity {
    public Context context;
    public ListView listview;
    public TextView text_no;
    public AddressAdapter addsAdapter;
    /**
     * The id of the row last marked as default by setSelectedAddress; it is also what goes back in
     * the result.
     */
    public String defautAddressId;
    /**
     * The field is final, so its rows are changed in place and the list object is never replaced.
     */
    public final List<Map<String, String>> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_user_addrs);
        listview = findViewById(R.id.listview);
        text_no = findViewById(R.id.text_no);
        listview.setOnItemClickListener(new UserAddrsItemClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new UserAddrsFinishClickListener(this));
        findViewById(R.id.btn_add).setOnClickListener(new AddAddressClickListener(this));
        loadAddress();
    }

    public void loadAddress() {
        View tips = findViewById(R.id.tips);
        // The tips view is made visible before the request goes out and is handed to the listener
        // along with it.
        tips.setVisibility(View.VISIBLE);
        RequestManager.getInstance(this).get(JsonRequest.HOST + "m=Safe&a=addrlist&user_id="
                + UserInfoCache.getInstance().getUserId(this),
                new AddressListListener(this, tips), 0);
    }

    /** Makes the address at this row the default on the server; finishAfterSelect closes an order's pick. */
    public void setDefaultAdress(int position, boolean finishAfterSelect) {
        // With no rows there is nothing to mark, so no request is sent.
        if (addressList.isEmpty()) {
            return;
        }
        // A position past the end is clamped to the last row; for example, 5 with three rows
        // becomes 2.
        position = Math.min(position, addressList.size() - 1);
        RequestManager.getInstance(this).get(JsonRequest.HOST + "m=Address&a=edit&default=1&address_id="
                + addressList.get(position).get("address_id") + "&user_id="
                + UserInfoCache.getInstance().getUserId(this),
                new AddressSelectListener(this, position, finishAfterSelect), 0);
    }

    /** Marks the row as the default one and hands its id back to the page that asked for an address. */
    public void setSelectedAddress(int position) {
        // Exactly one row ends up with "1": position 1 of three rows gives "0", "1", "0".
        for (int i = 0; i < addressList.size(); i++) {
            addressList.get(i).put("default", i == position ? "1" : "0");
        }
        defautAddressId = addressList.get(position).get("address_id");
        // Only the result is set here; the activity stays open until something else finishes it.
        setResult(Activity.RESULT_OK, new Intent().putExtra("address_id", defautAddressId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, keeps the current list without reloading.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            loadAddress();
        }
    }

    public class AddressAdapter extends BaseAdapter {
        public final Context context;
        public final List<Map<String, String>> addsList;
        /**
         * Lets the row listeners and the delete handler reach the page that owns the list.
         */
        public final UserAddrsActivity activity = UserAddrsActivity.this;

        public AddressAdapter(Context context, List<Map<String, String>> addsList) {
            this.context = context;
            this.addsList = addsList;
        }

        @Override
        public int getCount() {
            return addsList.size();
        }

        @Override
        public Object getItem(int position) {
            return addsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, since the maps hold no numeric key of their own.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A view is inflated only when none is recycled, so every field below is set on each
            // call to overwrite values left from a reused row.
            if (view == null) {
                view = View.inflate(context, R.layout.item_address, null);
            }
            Map<String, String> item = addsList.get(position);
            ((TextView) view.findViewById(R.id.tv_consignee)).setText(item.get("consignee") + "  " + item.get("mobile"));
            ((TextView) view.findViewById(R.id.tv_address)).setText(item.get("province_text") + item.get("city_text")
                    + item.get("district_text") + item.get("address"));
            // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or not
            // they are the default.
            view.findViewById(R.id.tv_default).setVisibility("1".equals(item.get("default")) ? View.VISIBLE : View.INVISIBLE);
            // New listeners are made on every bind so each one holds the position the reused view
            // now shows.
            view.findViewById(R.id.tv_edit).setOnClickListener(new AddressEditClickListener(this, position));
            view.findViewById(R.id.tv_delete).setOnClickListener(new AddressDeleteClickListener(this, position));
            return view;
        }

        /**
         * The delete runs only through UserAddressDeleteDialogListener, after the user confirms in
         * the dialog.
         */
        public void del_dialog(int position) {
            new CommonPopDialog(context, context.getString(R.string.address_delete_confirm),
                    new UserAddressDeleteDialogListener(this, position)).show();
        }

        public void del_address(String id) {
            // The id goes into the query string as it is, and the reply is handled by
            // BrandResponseHandler.
            JsonRequest.get(context, JsonRequest.HOST + "m=Address&a=del&address_id=" + id,
                    new BrandResponseHandler(this, context, BrandResponce.class));
        }
    }
}
