/*
 * Waits 800 ms on its own thread, then sends message 100 to the fragment's delayHandler. If the
 * wait is interrupted, the message is never sent.
 */
package app.callbacks;

import com.app.shanjiang.main.GoodsFragment;

public class GoodsDelayThread extends Thread {

	public final GoodsFragment fragment;

	public GoodsDelayThread(GoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(800);
			fragment.delayHandler.sendEmptyMessage(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
