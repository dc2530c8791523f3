/*
 * Item click listener for the pay method dialog: choosing a row lays out that pay method in the
 * given layout and then closes the dialog.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.ui.CustomDialog;

public class PayMethodItemClickListener implements AdapterView.OnItemClickListener {
	public final MainApp app;
	public final CustomDialog dialog;
	public final RelativeLayout layout;

	public PayMethodItemClickListener(MainApp app, RelativeLayout layout, CustomDialog dialog) {
		this.app = app;
		this.layout = layout;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The clicked position indexes app.payList, so the dialog's rows must be in the same order
		// as payList.
		app.payLayout(layout, app.payList.get(position).getPayId(), false);
		dialog.dismiss();
	}
}
