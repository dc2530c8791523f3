package app.callbacks;

public class CountdownTask implements Runnable {
	public final CountdownHolder owner;

	public CountdownTask(CountdownHolder holder) {
		owner = holder;
	}

	@Override
	public void run() {
		// Each run ticks the owner's countdown once; nothing here reschedules it.
		owner.countdown.timeNotify();
	}
}
