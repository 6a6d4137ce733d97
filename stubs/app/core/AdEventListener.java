// Stand-in for the ads SDK's ad event listener interface.
package app.core;

/** Told of an ad's events. */
public interface AdEventListener {
}
