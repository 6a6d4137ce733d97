// Stand-in for the ads SDK's string encoder.
package app.core;

/** The ads SDK's string encoder, held by AppComponents. */
public class Encoder {
}
