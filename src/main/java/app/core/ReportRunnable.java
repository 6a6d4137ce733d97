/*
 * Runnable holding a key and start and end times that, when run, passes them unchanged to the
 * owner's listener as an audio-decoder-initialized callback.
 */
package app.core;

public final class ReportRunnable implements Runnable {
	public final EventDispatcher5 owner;
	public final String key;
	public final long startTime;
	public final long endTime;

	public ReportRunnable(EventDispatcher5 owner, String key, long startTime, long endTime){
		this.owner = owner;
		this.key = key;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public final void run() {
		EventDispatcher5 owner = this.owner;
		String key = this.key;
		long startTime = this.startTime;
		long endTime = this.endTime;

		owner.listener.onAudioDecoderInitialized(key, startTime, endTime);
	}
}
