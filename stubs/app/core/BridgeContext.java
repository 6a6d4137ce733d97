// Stand-in for the ads SDK's web view bridge context (not in the first commit).
package app.core;

/** What a web view bridge works in. */
public class BridgeContext {
}
