/*
 * Holds one shared DefaultEntry, created once when this class is initialized.
 */
package app.core;

public final class DefaultInstances {
    public static final DefaultEntry DEFAULT = new DefaultEntry();
}
