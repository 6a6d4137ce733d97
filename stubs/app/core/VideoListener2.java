// Stand-in for the ads SDK's video listener that an ad manager is given.
package app.core;

/** Told of an ad manager's video events. */
public interface VideoListener2 {
}
