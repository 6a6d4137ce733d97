// Stand-in for the ads SDK's listener source.
package app.core;

/** Where listeners come from. */
public interface ListenerSource {
}
