/*
 * Immutable pair of a flag name and whether it is enabled, both set once by the constructor.
 */
package app.core;

public final class NamedFlag {

    public final boolean enabled;
    public final String name;

    public NamedFlag(String name, String value, int type, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
