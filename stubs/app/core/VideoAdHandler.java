// Stand-in for the ads SDK's video ad handler an ad manager can be given.
package app.core;

/** Handler an ad manager can be given for its video ad. */
public interface VideoAdHandler {
}
