// Stand-in for the ads SDK's application context an ad component is built with (not in the first commit).
package app.core;

/** The application context an ad component is built with. */
public class AdAppContext {
}
