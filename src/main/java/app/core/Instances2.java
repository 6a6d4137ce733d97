package app.core;

public final class Instances2 {
    /**
     * Shared single instance.
     */
    public static final InstanceValue INSTANCE = new InstanceValue();
}
