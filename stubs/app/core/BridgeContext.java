// Stand-in for the ads SDK's web view bridge context.
package app.core;

/** What a web view bridge works in. */
public class BridgeContext {
}
