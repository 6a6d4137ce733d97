// Stand-in for the ads SDK's application context an ad component is built with.
package app.core;

/** The application context an ad component is built with. */
public class AdAppContext {
}
