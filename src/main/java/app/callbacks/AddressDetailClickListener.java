/*
 * Click listener that opens the address detail screen for one row of the new address adapter,
 * passing that row's address id as the extra "address_id".
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.app.shanjiang.main.NewUserAddrsActivity;
import com.app.shanjiang.user.activity.UserAddressDetailActivity;

public class AddressDetailClickListener implements View.OnClickListener {
	public final NewUserAddrsActivity.AddressAdapter adapter;
	public final int position;

	public AddressDetailClickListener(NewUserAddrsActivity.AddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, UserAddressDetailActivity.class);
		intent.putExtra("address_id", adapter.addsList.get(position).getAddressId());
		// The screen is started from the adapter's activity with request code 200, so that
		// activity's onActivityResult receives the result.
		adapter.activity.startActivityForResult(intent, 200);
	}
}
