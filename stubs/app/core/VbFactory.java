// Stand-in for the ads SDK's factory that a composite dependency uses.
package app.core;

/** The factory a composite dependency is built with. */
public class VbFactory {
}
