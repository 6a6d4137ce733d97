// Stand-in for the ads SDK's listener of an ad's video view.
package app.core;

/** Told of an ad's video view events; callers cast it to the listener kind they need. */
public interface AdListener {
}
