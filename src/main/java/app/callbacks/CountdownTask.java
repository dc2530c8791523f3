/*
 * Runnable that, each time it runs, calls timeNotify on the countdown held by the given
 * CountDownTimerTask.
 */
package app.callbacks;

import callbacks.CountDownTimerTask;

public class CountdownTask implements Runnable {
	public final CountDownTimerTask owner;

	public CountdownTask(CountDownTimerTask holder) {
		owner = holder;
	}

	@Override
	public void run() {
		owner.countdown.timeNotify();
	}
}
