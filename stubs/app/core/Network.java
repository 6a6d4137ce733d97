// Stand-in for the ads SDK's overlay launcher.
package app.core;

/** The ads SDK's overlay launcher, held by AppComponents. */
public class Network {
}
