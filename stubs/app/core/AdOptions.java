// Stand-in for the ads SDK's show options of an ad (not in the first commit).
package app.core;

/** Options for showing an ad. */
public class AdOptions {
}
