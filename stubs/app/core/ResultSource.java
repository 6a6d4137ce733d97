// Stand-in for the ads SDK's result source (not in the first commit).
package app.core;

/** Where a result comes from. */
public interface ResultSource {
}
