/*
 * Factory that returns a new AdStateHolder on every get call.
 */
package app.core;

public final class ObjectProvider implements Factory {
    @Override
    public final Object get() {
        return new AdStateHolder();
    }
}
