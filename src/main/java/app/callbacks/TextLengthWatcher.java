/*
 * Text watcher for the release screen that shows the current length of the edited text as a count
 * out of 140 in txt_num.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.shanjiang.main.ReleaseSingleActivity2;

public class TextLengthWatcher implements TextWatcher {
	public final ReleaseSingleActivity2 activity;

	public TextLengthWatcher(ReleaseSingleActivity2 activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence str, int start, int before, int count) {
		// For example, 25 characters show as "25/140". This only updates the label and does not
		// limit what can be typed.
		activity.txt_num.setText(str.length() + "/140");
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void afterTextChanged(Editable str) {
	}
}
