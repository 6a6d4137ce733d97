// Stand-in for the ads SDK's web view bridge message entry.
package app.core;

/** One message or handler of a web view bridge. */
public class BridgeEntry {
}
