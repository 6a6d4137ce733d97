/*
 * Factory that returns a new FactoryObject3 on every get call.
 */
package app.core;

public final class ObjectFactory3 implements Factory {
    @Override
    public final Object get() {
        return new FactoryObject3();
    }
}
