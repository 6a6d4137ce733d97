// Stand-in for the ads SDK's listener of an ad manager's load status.
package app.core;

/** The listener of an ad manager's load status. */
public interface AdLoadStatusListener {
}
