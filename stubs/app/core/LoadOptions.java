// Stand-in for the ads SDK's per-load options of an ad loader.
package app.core;

/** Options of one ad load. */
public final class LoadOptions {
}
