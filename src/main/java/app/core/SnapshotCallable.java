/*
 * Callable that wraps the source's scope in a new BundleFiller on each call.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
	public final AsyncSupplier source;

	public SnapshotCallable(AsyncSupplier source){
		this.source = source;
	}

	@Override
	public final Object call() {
		return new BundleFiller(source.scope);
	}
}
