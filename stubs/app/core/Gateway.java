// Stand-in for the ads SDK's muted-audio cookie handed to the web view factory.
package app.core;

/** The muted-audio cookie the web view factory takes; it carries nothing. */
public class Gateway {
}
