/*
 * Mutable holder with one public HolderValue field, which both constructors leave null.
 */
package app.core;

public final class DefaultHolder implements Holder3 {
    public HolderValue holder;

    public DefaultHolder() {
    }

    public DefaultHolder(HolderMarker marker) {
    }
}
