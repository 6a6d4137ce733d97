// Stand-in for the ads SDK's result of an ad's component graph.
package app.core;

/** A component graph's result; gives the request config it was built for. */
public abstract class ComponentResult<AdT> {
    /** The request config behind this result. */
    public abstract ConfigSource getConfig();
}
