// Stand-in for the ads SDK's base of its ad components (not in the first commit).
package app.core;

/** Base of the components that build one ad of type AdT. */
public class AdComponent<AdT> {
}
