/*
 * Holds one shared Registry, created when this class is first initialized.
 */
package app.core;

public final class DefaultRegistry {
    public static final Registry INSTANCE = new Registry();
}
