/*
 * Opens the address detail screen for the row at a fixed position, starting it for a result with
 * request code 200 so the list activity can tell this return apart from others.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.app.shanjiang.main.UserAddrsActivity;
import com.app.shanjiang.user.activity.UserAddressDetailActivity;

public class AddressEditClickListener implements View.OnClickListener {

    private static final int ADDRESS_EDIT_CODE = 200;
    public final UserAddrsActivity.AddressAdapter adapter;
    public final int position;

    public AddressEditClickListener(UserAddrsActivity.AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, UserAddressDetailActivity.class);
        // The row map must hold an address_id; a missing key gives null, and calling toString on
        // it throws.
        intent.putExtra("address_id", adapter.addsList.get(position).get("address_id").toString());
        adapter.activity.startActivityForResult(intent, ADDRESS_EDIT_CODE);
    }
}
