/*
 * Click listener that asks the new address adapter to open its delete dialog for the row position
 * fixed when the listener was built.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.NewUserAddrsActivity;

public class NewUserAddressDeleteListener implements View.OnClickListener {
	public final NewUserAddrsActivity.AddressAdapter adapter;
	public final int position;

	public NewUserAddressDeleteListener(NewUserAddrsActivity.AddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.del_dialog(position);
	}
}
