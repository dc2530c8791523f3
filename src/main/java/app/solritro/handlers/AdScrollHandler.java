/*
 * Handles each message the same way, whatever its what value, by feeding the gallery a scroll and
 * a right d-pad key press.
 */
package app.solritro.handlers;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.app.shanjiang.ui.MyAdGallery;

public class AdScrollHandler extends Handler {
	
	public final MyAdGallery gallery;
	
	public AdScrollHandler(MyAdGallery gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		// Advance the gallery by one item
		this.gallery.onScroll(null, null, 1.0F, 0.0F);
		// The key event argument is null, so only the key code reaches the gallery.
		this.gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
	}
}
