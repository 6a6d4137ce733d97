/*
 * Factory that returns a new DefaultComponent on every get call.
 */
package app.core;

public final class DefaultComponentFactory implements Factory {
    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
