// Stand-in for the ads SDK's string encoder (not in the first commit).
package app.core;

/** The ads SDK's string encoder, held by AppComponents. */
public class Encoder {
}
