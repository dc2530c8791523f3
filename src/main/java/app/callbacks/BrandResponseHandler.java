/*
 * Response handler for the old address adapter; the FastJson base class parses the reply into
 * BrandResponce, and a successful reply shows its message as a toast and redraws the adapter's
 * list.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.app.shanjiang.main.UserAddrsActivity;
import com.app.shanjiang.model.BrandResponce;
import com.app.shanjiang.net.FastJsonHttpResponseHandler;

import org.apache.http.Header;

public class BrandResponseHandler extends FastJsonHttpResponseHandler<BrandResponce> {
	public final UserAddrsActivity.AddressAdapter adapter;

	public BrandResponseHandler(UserAddrsActivity.AddressAdapter adapter, Context context, Class<BrandResponce> clazz) {
		super(context, clazz);
		this.adapter = adapter;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, BrandResponce response) {
		// Null or failed responses are ignored, which leaves the list untouched and shows no
		// message.
		if (response != null && response.success()) {
			Toast.makeText(adapter.context, response.getMessage(), Toast.LENGTH_SHORT).show();
			adapter.notifyDataSetChanged();
		}
	}
}
