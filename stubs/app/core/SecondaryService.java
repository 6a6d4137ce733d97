// Stand-in for the ads SDK's secondary service handed to the web view's loaders.
package app.core;

/** The secondary service the web view's loaders use. */
public class SecondaryService {
}
