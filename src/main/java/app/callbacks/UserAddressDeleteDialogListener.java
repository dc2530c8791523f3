package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.UserAddrsActivity;
import com.app.shanjiang.view.dialog.CommonPopDialog;

public class UserAddressDeleteDialogListener implements CommonPopDialog.OnButtonClickListener {
	public final UserAddrsActivity.AddressAdapter adapter;
	public final int position;

	public UserAddressDeleteDialogListener(UserAddrsActivity.AddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick() {
		// The id is read before the row is removed, since removal shifts later rows down.
		String id = null;
		if (adapter.addsList.size() > position) {
			id = adapter.addsList.get(position).get("address_id").toString();
			adapter.addsList.remove(position);
		}
		// A row already gone (a second confirm of the same row) has nothing left to delete.
		if (id == null) {
			return;
		}
		// An emptied list shows the empty-state text.
		if (adapter.addsList.size() == 0) {
			adapter.activity.text_no.setVisibility(View.VISIBLE);
		}
		adapter.del_address(id);
		// Deleting the default address goes to setDefaultAdress with the old position; otherwise
		// the first address becomes selected.
		if(id.equals(adapter.activity.defautAddressId)){
			adapter.activity.setDefaultAdress(position,false);
		}else if(adapter.activity.addressList!=null&&!adapter.activity.addressList.isEmpty()){
			adapter.activity.setSelectedAddress(0);
		}
	}
}
