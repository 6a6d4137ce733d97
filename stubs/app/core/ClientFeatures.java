// Stand-in for the ads SDK's client features of an ad request.
package app.core;

/** The client features an ad request is made with. */
public class ClientFeatures {
}
