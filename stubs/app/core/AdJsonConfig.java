// Stand-in for the ads SDK's JSON config of a native ad.
package app.core;

/** The JSON config a native ad response is read with. */
public class AdJsonConfig {
}
