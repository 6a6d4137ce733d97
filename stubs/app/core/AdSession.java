// Stand-in for the ads SDK's session of a shown ad.
package app.core;

/** The session of an ad while it is shown. */
public class AdSession {
}
