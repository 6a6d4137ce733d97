/*
 * Stateless Marker18 implementation with a single shared instance created when the class loads.
 */
package app.core;

public final class InstanceHolder implements Marker18 {
	/**
	 * Instance
	 */
	public static final InstanceHolder INSTANCE = new InstanceHolder();
}
