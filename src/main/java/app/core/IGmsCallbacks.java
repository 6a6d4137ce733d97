package app.core;

import android.os.Binder;

/**
 * The binder side of the callbacks handed to the service broker.
 */
public abstract class IGmsCallbacks extends Binder implements ConnResponseProcessor {
}
