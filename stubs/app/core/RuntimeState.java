// Stand-in for the ads SDK's runtime state holder.
package app.core;

/**
 * Holds the SDK's runtime level, read by suppliers that need its static setup to have run.
 */
public final class RuntimeState {
    public static int level;
}
