// Stand-in for the ads SDK's client feature set of an ad request.
package app.core;

/** The client features of an ad request. */
public final class ClientFeatures {
}
