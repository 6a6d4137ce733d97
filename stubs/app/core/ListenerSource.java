// Stand-in for the ads SDK's listener source (not in the first commit).
package app.core;

/** Where listeners come from. */
public interface ListenerSource {
}
