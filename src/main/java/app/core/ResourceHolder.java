/*
 * Holds a single BaseComponent, set once in the constructor and exposed as a final field.
 */
package app.core;

public final class ResourceHolder {

    public final app.core.BaseComponent config;

    public ResourceHolder(app.core.BaseComponent config) {
        this.config = config;
    }
}
