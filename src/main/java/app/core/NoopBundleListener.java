/*
 * Consumer that casts each argument to Bundle and does nothing more, so a non-Bundle argument
 * throws ClassCastException.
 */
package app.core;

import android.os.Bundle;

public final class NoopBundleListener implements ObjectConsumer {
	public static final ObjectConsumer INSTANCE = new NoopBundleListener();

	@Override
	public final void accept(Object data) {
		Bundle bundle = (Bundle) data;
	}

	public NoopBundleListener() {
	}
}
