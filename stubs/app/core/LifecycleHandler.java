// Stand-in for the ads SDK's lifecycle handler of a loaded ad.
package app.core;

/** The lifecycle handler a loaded ad's components hold. */
public class LifecycleHandler {
}
