/*
 * Observer for a delete-address request that, on a non-null successful response, shows the
 * server's message as a short toast and refreshes the new address adapter's rows.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.http.CommonObserver;
import com.app.shanjiang.main.NewUserAddrsActivity;
import com.app.shanjiang.model.BaseResponce;

public class AddressDeleteObserver extends CommonObserver<BaseResponce> {
	public final NewUserAddrsActivity.AddressAdapter adapter;

	public AddressDeleteObserver(NewUserAddrsActivity.AddressAdapter adapter, Context context) {
		super(context);
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(BaseResponce response) {
		// A null or unsuccessful response does nothing here, so neither a toast nor a refresh
		// happens.
		if (response != null && response.success()) {
			Toast.makeText(adapter.context, response.getMessage(), Toast.LENGTH_SHORT).show();
			adapter.notifyDataSetChanged();
		}
	}
}
