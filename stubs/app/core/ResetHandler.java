// Stand-in for the ads SDK's handler that can be reset.
package app.core;

/** Goes back to its first state. */
public interface ResetHandler {
    void reset();
}
