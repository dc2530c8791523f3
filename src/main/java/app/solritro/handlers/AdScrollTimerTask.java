/*
 * On each timer tick it posts a message with what 1 to the gallery's handler, so the scroll runs
 * on that handler's thread and not on the timer thread.
 */
package app.solritro.handlers;

import com.app.shanjiang.ui.MyAdGallery;

import java.util.TimerTask;

public class AdScrollTimerTask extends TimerTask {
	
	public final MyAdGallery gallery;
	
	public AdScrollTimerTask(MyAdGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		this.gallery.handler.sendMessage(this.gallery.handler.
		obtainMessage(1));
	}
}
