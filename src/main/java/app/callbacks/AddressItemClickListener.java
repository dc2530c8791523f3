/*
 * Refreshes the activity's address adapter when a row is tapped, then makes the tapped position
 * the default address by calling setDefaultAdress with that position and true.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanjiang.main.NewUserAddrsActivity2;

public class AddressItemClickListener implements AdapterView.OnItemClickListener {

	public final NewUserAddrsActivity2 activity;

	public AddressItemClickListener(NewUserAddrsActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.addsAdapter.notifyDataSetChanged();

		activity.setDefaultAdress(position, true);
	}
}
