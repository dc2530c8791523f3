/*
 * Click listener that asks the old address adapter to open its delete dialog for the row position
 * captured when the listener was built.
 */
package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.UserAddrsActivity;

public class AddressDeleteClickListener implements View.OnClickListener {
	public final UserAddrsActivity.AddressAdapter adapter;
	public final int position;

	public AddressDeleteClickListener(UserAddrsActivity.AddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.del_dialog(position);
	}
}
