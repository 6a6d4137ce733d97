/*
 * Declares lookups of components by class: a single instance, a set, or a Provider of either.
 */
package app.core;

import java.util.Set;

public interface ComponentProvider {

    <T> T get(Class<T> clazz);

    <T> Provider<T> getProvider(Class<T> clazz);

    <T> Set<T> getSet(Class<T> clazz);

    <T> Provider<Set<T>> getSetProvider(Class<T> clazz);
}
