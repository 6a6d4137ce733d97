/*
 * Stateless Strategy exposed as one shared instance, INSTANCE.
 */
package app.core;

public final class FactoryHolder implements Strategy {
    public static final Strategy INSTANCE = new FactoryHolder();
}
