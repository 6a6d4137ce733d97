// Stand-in for the ads SDK's action on a request builder.
package app.core;

/** Writes into a request that is being built. */
public interface BuilderAction {
    void execute(RequestBuilder builder);
}
