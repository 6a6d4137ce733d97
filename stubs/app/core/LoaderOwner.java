// Stand-in for the ads SDK's loader owner (not in the first commit).
package app.core;

/** Holds the reporter a loader reports through. */
public class LoaderOwner {
    public MultiReporter reporter;
}
