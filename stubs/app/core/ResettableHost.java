// Stand-in for the ads SDK's owner of a handler that a web view message resets.
package app.core;

/** Owns the handler that is reset. */
public class ResettableHost {
    public ResetHandler handler;
}
