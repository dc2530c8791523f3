package app.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.shanjiang.main.MainApp;
import com.app.shanjiang.view.PayWayDialog;

/**
 * The pay method chosen in the order detail's pay dialog: its icon and name go into the order
 * detail's pay row and it becomes the order detail's pay type.
 */
public class PayWayChooseListener implements PayWayDialog.OnPayWayChooseListener {

	public final MainApp app;
	public final ImageView payWayIcon;
	public final TextView payWayText;

	public PayWayChooseListener(MainApp app, ImageView payWayIcon, TextView payWayText) {
		this.app = app;
		this.payWayIcon = payWayIcon;
		this.payWayText = payWayText;
	}

	@Override
	public void onChoose(int payId) {
		app.orderDetailPayType = payId;
		app.setLayoutPayIcon(payWayIcon, payId);
		app.setLayoutPayText(payWayText, payId, true);
	}
}
