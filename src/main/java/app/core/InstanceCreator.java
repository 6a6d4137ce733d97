/*
 * Lets callers build objects of a requested type by their own means.
 */
package app.core;

import java.lang.reflect.Type;

/**
 * User-supplied maker of instances for a type that has no usable no-argument constructor.
 */
public interface InstanceCreator<T> {
    T createInstance(Type type);
}
