// Stand-in for the marker type Firebase installations' response builder passes to its constructor.
package app.core;

/** Marks the constructor call of an installation response; it carries nothing. */
public final class InstallationResponseAccess {
}
