// Stand-in for the ads SDK's loader owner.
package app.core;

/** Holds the reporter a loader reports through. */
public class LoaderOwner {
    public MultiReporter reporter;
}
