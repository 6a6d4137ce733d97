/*
 * Factory whose get builds a new AdStateHolder on every call, so no two callers share an instance.
 */
package app.core;

public final class ObjectFactory5 implements Factory {
    @Override
    public final Object get() {
        return new AdStateHolder();
    }
}
