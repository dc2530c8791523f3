package app.callbacks;

import android.view.View;

import com.app.shanjiang.main.NewUserAddrsActivity;
import com.app.shanjiang.model.NewAddressBean;
import com.app.shanjiang.view.dialog.CommonPopDialog;

public class NewUserAddressDeleteDialogListener implements CommonPopDialog.OnButtonClickListener {
	public final NewUserAddrsActivity.AddressAdapter adapter;
	/** The row the dialog was opened for; a confirm deletes that row wherever it now stands. */
	public final NewAddressBean.DataBean row;

	public NewUserAddressDeleteDialogListener(NewUserAddrsActivity.AddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.row = adapter.addsList.get(position);
	}

	@Override
	public void onClick() {
		// The row is looked up now, since an earlier delete may have shifted it (two dialogs of one
		// row). A row already gone (a second confirm of the same row) has nothing left to delete.
		int at = adapter.addsList.indexOf(row);
		if (at < 0) {
			return;
		}
		String id = row.getAddressId();
		adapter.addsList.remove(at);
		// An emptied list shows the empty-state text.
		if (adapter.addsList.size() == 0) {
			adapter.activity.text_no.setVisibility(View.VISIBLE);
		}
		adapter.del_address(id);
		// Deleting the default address goes to setDefaultAdress with the row's old position; otherwise
		// the first address becomes selected.
		if(id.equals(adapter.activity.defautAddressId)){
			adapter.activity.setDefaultAdress(at,false);
		}else if(adapter.activity.addressList!=null&&!adapter.activity.addressList.isEmpty()){
			adapter.activity.setSelectedAddress(0);
		}
	}
}
