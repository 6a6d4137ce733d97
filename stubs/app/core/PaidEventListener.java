// Stand-in for the ads SDK's paid event listener binder interface.
package app.core;

/** Told when an ad earns money. */
public interface PaidEventListener {
}
