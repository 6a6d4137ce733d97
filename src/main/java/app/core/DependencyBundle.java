/*
 * Carries a primary and a secondary service as public final fields set once in the constructor.
 */
package app.core;

public final class DependencyBundle {
	public final SecondaryService secondary;
	public final Placeholder2 primary;

	public DependencyBundle(
			Placeholder2 primary,
			SecondaryService secondary,
			RequestMonitor requestMonitor,
			ClientContext clientContext,
			Scheduler scheduler,
			DefaultSettings sessionState
	) {
		this.primary = primary;
		this.secondary = secondary;
	}
}
