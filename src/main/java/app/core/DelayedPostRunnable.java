package app.core;

import android.os.Handler;

/**
 * Posts {@link Poster#postRunnable} on the shared handler, if there is one, and schedules
 * {@link Poster#delayedRunnable} 200 ms later.
 */
public final class DelayedPostRunnable implements Runnable {
	@Override
    public final void run() {
		final Handler handler = Poster.handler;
		if (handler != null) {
			handler.post(Poster.postRunnable);
			// The delayed task runs 200 ms after the posted one, on the same handler.
			Poster.handler.postDelayed(Poster.delayedRunnable, 200L);
		}
	}
}
