/*
 * Holds the one shared InstanceValue, made when this class is initialized.
 */
package app.core;

public final class Instances3 {
    /**
     * Shared single instance.
     */
    public static final InstanceValue INSTANCE = new InstanceValue();
}
