// Stand-in for the ads SDK's factory of the component a composite dependency uses.
package app.core;

/** Makes a new component on each get(). */
public final class ComponentProvider2 implements Provider<Component> {
    @Override
    public Component get() {
        return new Component();
    }
}
