// Stand-in for the ads SDK's overlay launcher (not in the first commit).
package app.core;

/** The ads SDK's overlay launcher, held by AppComponents. */
public class Network {
}
