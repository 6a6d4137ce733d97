/*
 * Both values are fixed at construction. In Loadable, only type 3 causes the error to be stored on
 * the loader.
 */
package app.core;

/**
 * What a loader does after a load fails: the type (2 gives up on the load, 3 gives up and keeps
 * the error as fatal) and the retry delay in milliseconds.
 */
public final class LoadErrorPolicy {
    public final int type;
    public final long retryDelayMs;

    public LoadErrorPolicy(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
