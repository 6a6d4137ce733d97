// Stand-in for the ads SDK's ad handler an ad manager can be given.
package app.core;

/** Handler an ad manager can be given for its ad. */
public interface AdHandler {
}
