// Stand-in for the ads SDK's base of the components an ad is loaded through.
package app.core;

/** Base of an ad's components. */
public abstract class AdComponent<AdT> {
}
