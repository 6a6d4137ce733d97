// Stand-in for the ads SDK's show options of an ad.
package app.core;

/** Options for showing an ad. */
public class AdOptions {
}
