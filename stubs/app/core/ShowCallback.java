// Stand-in for the ads SDK's callback of showing an app open ad.
package app.core;

/** Told of an app open ad's showing. */
public interface ShowCallback {
}
