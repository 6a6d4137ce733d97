// Stand-in for the ads SDK's video controller of a native ad.
package app.core;

/** The video controller a native ad carries. */
public class AdHelper {
}
