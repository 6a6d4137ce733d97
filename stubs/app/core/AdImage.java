// Stand-in for the ads SDK's native ad image.
package app.core;

/** An image of a native ad. */
public class AdImage {
}
