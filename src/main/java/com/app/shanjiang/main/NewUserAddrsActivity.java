/*
 * Loads the user's addresses through getUsrAddress, showing the tips view and handing it to
 * NewAddressListObserver. setDefaultAdress sends editAddress with default "1" for one row, and
 * AddressSelectObserver gets that row and finishOnOrder. setSelectedAddress updates the local
 * default flags and sets the result with address_id. The inner AddressAdapter draws the rows and
 * carries the delete confirmation and the delete request. An editor result with request code 200
 * and RESULT_OK reloads the list.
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

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.shanjiang.R;
import com.app.shanjiang.http.api.ApiService;
import com.app.shanjiang.model.NewAddressBean;
import com.app.shanjiang.view.dialog.CommonPopDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.AddressDeleteObserver;
import app.callbacks.AddressDetailClickListener;
import app.callbacks.AddressSelectObserver;
import app.callbacks.NewAddAddressClickListener;
import app.callbacks.NewAddressListObserver;
import app.callbacks.NewUserAddressDeleteDialogListener;
import app.callbacks.NewUserAddressDeleteListener;
import app.callbacks.NewUserAddrsFinishClickListener;
import app.callbacks.NewUserAddrsItemClickListener;

/**
 * My delivery addresses (m=Safe&a=addrlist): tapping a row makes it the default; with the extra
 * "isOrder" (the order confirmation's pick) the page then closes, handing back its "address_id".
 * Rows open the editor (request 200) or delete after a confirm; a saved address reloads the list.
 */
public class NewUserAddrsActivity extends BaseActivity {
    public Context context;
    public ListView listview;
    public TextView text_no;
    public AddressAdapter addsAdapter;
    /**
     * The id last handed back by setSelectedAddress.
     */
    public String defautAddressId;
    /**
     * Final, so a reload must change the contents rather than swap in another list.
     * setDefaultAdress and setSelectedAddress both index into it by row position.
     */
    public final List<NewAddressBean.DataBean> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_user_addrs);
        listview = findViewById(R.id.listview);
        text_no = findViewById(R.id.text_no);
        listview.setOnItemClickListener(new NewUserAddrsItemClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new NewUserAddrsFinishClickListener(this));
        findViewById(R.id.btn_add).setOnClickListener(new NewAddAddressClickListener(this));
        loadAddress();
    }

    public void loadAddress() {
        View tips = findViewById(R.id.tips);
        // Shown at the start of every load; the observer is given the same view.
        tips.setVisibility(View.VISIBLE);
        RxHttpUtils.createApi(ApiService.class).getUsrAddress(new HashMap<String, String>())
                .compose(Transformer.<NewAddressBean>switchSchedulers())
                .subscribe(new NewAddressListObserver(this, this, tips));
    }

    /** Makes the address at this row the default on the server; finishOnOrder closes an order's pick. */
    public void setDefaultAdress(int position, boolean finishOnOrder) {
        // With no addresses there is no row to make the default, and no request is sent.
        if (addressList.isEmpty()) {
            return;
        }
        // A position past the end is clamped to the last row. For example, with 3 rows, position 5
        // becomes 2.
        position = Math.min(position, addressList.size() - 1);
        Map<String, String> fields = new HashMap<>();
        fields.put("address_id", addressList.get(position).getAddressId());
        fields.put("default", "1");
        RxHttpUtils.createApi(ApiService.class).editAddress(new HashMap<String, Object>(), fields)
                .compose(Transformer.<com.app.shanjiang.model.BaseResponce>switchSchedulers())
                .subscribe(new AddressSelectObserver(this, this, position, finishOnOrder));
    }

    /** Marks the row as the default one and hands its id back to the page that asked for an address. */
    public void setSelectedAddress(int position) {
        // Afterwards only the chosen row has defaultX 1. For example, position 1 of 3 gives 0, 1,
        // 0.
        for (int i = 0; i < addressList.size(); i++) {
            addressList.get(i).defaultX = i == position ? 1 : 0;
        }
        defautAddressId = addressList.get(position).getAddressId();
        // Only sets the result; the page stays open until something finishes it.
        setResult(Activity.RESULT_OK, new Intent().putExtra("address_id", defautAddressId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the editor, opened with request code 200, reports RESULT_OK; a
        // cancelled edit leaves the list as it is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            loadAddress();
        }
    }

    public class AddressAdapter extends BaseAdapter {
        public final Context context;
        public final List<NewAddressBean.DataBean> addsList;
        /**
         * Lets the row listeners reach the outer activity through the adapter.
         */
        public final NewUserAddrsActivity activity = NewUserAddrsActivity.this;

        public AddressAdapter(Context context, List<NewAddressBean.DataBean> addsList) {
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
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row is reused as is, so every text, the default badge and both listeners
            // are set again below for the current position.
            if (view == null) {
                view = View.inflate(context, R.layout.item_address, null);
            }
            NewAddressBean.DataBean data = addsList.get(position);
            ((TextView) view.findViewById(R.id.tv_consignee)).setText(data.consignee + "  " + data.mobile);
            ((TextView) view.findViewById(R.id.tv_address)).setText(
                    data.provinceText + data.cityText + data.districtText + data.address);
            // INVISIBLE keeps the badge's space, so rows without it keep the same layout.
            view.findViewById(R.id.tv_default).setVisibility(data.getDefaultX() == 1 ? View.VISIBLE : View.INVISIBLE);
            // New listeners are made on each bind, so a recycled row never acts on the position it
            // showed before.
            view.findViewById(R.id.tv_edit).setOnClickListener(new AddressDetailClickListener(this, position));
            view.findViewById(R.id.tv_delete).setOnClickListener(new NewUserAddressDeleteListener(this, position));
            return view;
        }

        /**
         * Shows the confirm dialog; NewUserAddressDeleteDialogListener gets this adapter and the
         * row.
         */
        public void del_dialog(int position) {
            new CommonPopDialog(context, context.getString(R.string.address_delete_confirm),
                    new NewUserAddressDeleteDialogListener(this, position)).show();
        }

        /**
         * Sends only the address id; AddressDeleteObserver handles the reply with this adapter and
         * context.
         */
        public void del_address(String id) {
            Map<String, String> params = new HashMap<>();
            params.put("address_id", id);
            RxHttpUtils.createApi(ApiService.class).delUsrAddress(params)
                    .compose(Transformer.<com.app.shanjiang.model.BaseResponce>switchSchedulers())
                    .subscribe(new AddressDeleteObserver(this, context));
        }
    }
}
