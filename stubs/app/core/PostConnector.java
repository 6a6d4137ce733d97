// Stand-in for the ads SDK's connector that posts its work on a request's executor.
package app.core;

/** Holds the request whose executor its work runs on. */
public class PostConnector {
    public final AdRequestSpec<?, ?> owner;

    public PostConnector(AdRequestSpec<?, ?> owner) {
        this.owner = owner;
    }
}
